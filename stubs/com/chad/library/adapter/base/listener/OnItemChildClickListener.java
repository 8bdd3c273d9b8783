// Stand-in for BaseRecyclerViewAdapterHelper 3's OnItemChildClickListener: the library is not served here.
package com.chad.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Called when a child view registered with {@code addChildClickViewIds} is clicked in a data row.
 */
public interface OnItemChildClickListener {

    /**
     * @param view     the clicked child view
     * @param position the item's index in {@code adapter.getData()} (headers not counted)
     */
    void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position);
}
