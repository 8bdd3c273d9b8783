/*
 * Lists analysis rows in item_order_profit, showing the month-day label and the order price,
 * converted with String.valueOf, in the view that OrderProfitAdapter fills with the order count.
 */
package com.galdara.business.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.AnalysisBean;

import org.jetbrains.annotations.NotNull;

public class OrderProfitAdapter2 extends BaseQuickAdapter<AnalysisBean, BaseViewHolder> {

    public OrderProfitAdapter2() {
        super(R.layout.item_order_profit);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, AnalysisBean item) {
        helper.setText(R.id.tv_date_title, item.getMonthDay())
                .setText(R.id.tv_order_num_title, String.valueOf(item.getOrderPrice()));
    }
}
