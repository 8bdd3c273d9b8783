// Stand-in for BaseRecyclerViewAdapterHelper 3's OnItemClickListener: the library is not served here.
package com.chad.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Called when a data row of a {@link BaseQuickAdapter} is clicked.
 */
public interface OnItemClickListener {

    /**
     * @param position the item's index in {@code adapter.getData()} (headers not counted)
     */
    void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
