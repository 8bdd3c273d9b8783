/*
 * Lists analysis rows in its own item_order_profit3 layout, showing the month-day label together
 * with both the order count and the order price, each turned into text with String.valueOf.
 */
package com.galdara.business.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.AnalysisBean;

import org.jetbrains.annotations.NotNull;

public class OrderProfitAdapter3 extends BaseQuickAdapter<AnalysisBean, BaseViewHolder> {

    public OrderProfitAdapter3() {
        super(R.layout.item_order_profit3);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, AnalysisBean item) {
        helper.setText(R.id.tv_date_title, item.getMonthDay())
                .setText(R.id.tv_order_num_title, String.valueOf(item.getOrderNum()))
                .setText(R.id.order_price, String.valueOf(item.getOrderPrice()));
    }
}
