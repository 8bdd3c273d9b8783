/*
 * Inflates item_shop_manager rows for ShopManagerBean items. Nothing is bound, so rows show only
 * the layout's own content.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.ShopManagerBean;

/**
 * 店铺管理
 */
public class ShopManagerAdapter extends BaseQuickAdapter<ShopManagerBean, BaseViewHolder> {
    public ShopManagerAdapter() {
        super(R.layout.item_shop_manager);
    }

    /**
     * Empty body: no bean data reaches the row views.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShopManagerBean item) {

    }
}
