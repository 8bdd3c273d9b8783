/*
 * Shows a read-only grid of image paths, reusing the select-grid item layout with its delete
 * button hidden.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.xuexiang.xui.widget.imageview.ImageLoader;

public class LogDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LogDetailAdapter() {
        super(R.layout.item_image_select_grid2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String s) {
        // The shared layout carries a delete view, so it is hidden on every bind; paths load as
        // given, with no base URL prefix.
        holder.setGone(R.id.iv_delete,true);
        ImageLoader.get().loadImage(((ImageView) holder.getView(R.id.iv_content)),s);
    }
}
