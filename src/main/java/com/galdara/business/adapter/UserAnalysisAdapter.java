/*
 * Shows one day's analysis figures in item_bus_analysis_visitor: the month-day label with the
 * visit, follow and order counts.
 */
package com.galdara.business.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.AnalysisBean;

import org.jetbrains.annotations.NotNull;

public class UserAnalysisAdapter extends BaseQuickAdapter<AnalysisBean,BaseViewHolder> {
    public UserAnalysisAdapter() {
        super(R.layout.item_bus_analysis_visitor);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, AnalysisBean s) {
       // Each count goes through String.valueOf so BaseViewHolder shows it as text, rather than
       // passing it to its int overload, which reads a string resource id.
       baseViewHolder.setText(R.id.tv_date_title,s.getMonthDay())
               .setText(R.id.tv_visit_num_title,String.valueOf(s.getVisitNum()))
               .setText(R.id.tv_follow_num_title,String.valueOf(s.getFocusNum()))
               .setText(R.id.place_order_num,String.valueOf(s.getOrderNum()));

    }
}
