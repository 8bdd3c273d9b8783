/*
 * Declares a String-item adapter on the item_goods_detail layout.
 */
package com.galdara.business.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;

import org.jetbrains.annotations.NotNull;

public class GoodsDetailChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GoodsDetailChildAdapter() {
        super(R.layout.item_goods_detail);
    }

    /**
     * Binds nothing, so the string is ignored and each row shows the layout as inflated.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {
    }
}
