/*
 * Lists goods specifications in item_skus rows, showing name and value, original price, price and
 * stock. The delete icon is registered for child clicks, so delete taps reach the host through the
 * adapter's child click listener.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.GoodsSpecificationBean;

public class SkusAdapter extends BaseQuickAdapter<GoodsSpecificationBean, BaseViewHolder> {
    public SkusAdapter() {
        super(R.layout.item_skus);
        addChildClickViewIds(R.id.aivDelete);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsSpecificationBean item) {
        // Name and value are joined with a hyphen, so colour and red give "colour-red". The
        // numbers go through String.valueOf and appear in Java's default text form.
        helper.setText(R.id.skuValue,
                item.getSkuName() + "-" + item.getSkuValue()).
                setText(R.id.originalPrice, String.valueOf(item.getOriginalPrice())).
                setText(R.id.price, String.valueOf(item.getPrice()))
                .setText(R.id.stockNumber, String.valueOf(item.getStockNumber()));
    }
}
