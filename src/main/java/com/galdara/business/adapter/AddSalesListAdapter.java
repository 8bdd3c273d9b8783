/*
 * Lists goods for selection, showing the cover image, the product name and a checkbox that mirrors
 * the item's checked flag.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.GoodsManagerItemBean;
import com.xuexiang.xui.widget.imageview.ImageLoader;

public class AddSalesListAdapter extends BaseQuickAdapter<GoodsManagerItemBean, BaseViewHolder> {

    public AddSalesListAdapter() {
        super(R.layout.item_add_sales_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GoodsManagerItemBean item) {
        // The cover value goes to the loader as is, with no base image URL in front of it.
        ImageLoader.get().loadImage((ImageView) holder.getView(R.id.rivGoods), item.getProductCoverImage());
        holder.setText(R.id.atvGoodsTitle, item.getProductName());
        ((AppCompatCheckBox) holder.getView(R.id.acbSharer)).setChecked(item.isChecked());
    }
}
