// Stand-in for XUI's RecyclerViewHolder (com.xuexiang:xui), which is not served here.
package com.xuexiang.xui.adapter.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of a {@link BaseRecyclerAdapter} item view.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    public RecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
