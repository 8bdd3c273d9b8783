/*
 * Declares a goods adapter whose convert binds nothing and whose protected constructor passes
 * layout id 0, so only subclasses or same-package code can create it.
 */
package com.galdara.business.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.entity.BusinessGoodsBean;

import org.jetbrains.annotations.NotNull;

public class BusinessGoodsAdapter extends BaseQuickAdapter<BusinessGoodsBean, BaseViewHolder> {
    @Override
    protected void convert(@NotNull BaseViewHolder helper, BusinessGoodsBean item) {

    }

    protected BusinessGoodsAdapter() {
        super(0);
    }
}
