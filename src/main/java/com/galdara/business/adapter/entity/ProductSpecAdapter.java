/*
 * Binds product specifications to rows showing the spec value, stock and several prices, with "暂无"
 * shown for a missing price.
 */
package com.galdara.business.adapter.entity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.ProductSpecBean;

import org.jetbrains.annotations.NotNull;

public class ProductSpecAdapter extends BaseQuickAdapter<ProductSpecBean, BaseViewHolder> {


    public ProductSpecAdapter() {
        super(R.layout.item_product_spec);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ProductSpecBean data) {
        // The spec text comes from the first SKU name entry, so each bean must have at least one
        // entry in that list.
        helper.setText(R.id.tv_spec, data.getSkuNameList().get(0).getSkuValue())
                .setText(R.id.tv_stock, data.getStockNumber() + "")
                .setText(R.id.tv_old_price, data.getOriginalPrice() == null ? "暂无" : String.valueOf(data.getOriginalPrice()))
                .setText(R.id.tv_price, data.getPrice() + "")
                .setText(R.id.tv_group_buy, data.getGroupPrice() == null ? "暂无" : String.valueOf(data.getGroupPrice()))
                .setText(R.id.tv_second_skill, data.getSeckillPrice() != null ? String.valueOf(data.getSeckillPrice()) : "暂无");

        // The layout holding the seckill price is gone when the bean has no seckill price and
        // visible when it has one.
        if (data.getSeckillPrice() == null) {
            helper.setGone(R.id.llLayout, true);
        } else {
            helper.setVisible(R.id.llLayout, true);
        }

    }
}
