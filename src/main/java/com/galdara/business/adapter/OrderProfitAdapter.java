/*
 * Lists analysis rows in item_order_profit, each showing the month-day label and the order count
 * as text. It shares its layout with OrderProfitAdapter2, which puts the order price into the same
 * view.
 */
package com.galdara.business.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.AnalysisBean;

import org.jetbrains.annotations.NotNull;

public class OrderProfitAdapter extends BaseQuickAdapter<AnalysisBean, BaseViewHolder> {

    public OrderProfitAdapter() {
        super(R.layout.item_order_profit);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, AnalysisBean item) {
        helper.setText(R.id.tv_date_title, item.getMonthDay())
                .setText(R.id.tv_order_num_title, String.valueOf(item.getOrderNum()));
    }
}
