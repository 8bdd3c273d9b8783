/*
 * Fills item_bus_analysis_visitor3 rows with the same four values as the first analysis adapter:
 * the month-day label and the visit, follow and order counts.
 */
package com.galdara.business.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.AnalysisBean;

import org.jetbrains.annotations.NotNull;

public class UserAnalysisAdapter3 extends BaseQuickAdapter<AnalysisBean,BaseViewHolder> {
    public UserAnalysisAdapter3() {
        super(R.layout.item_bus_analysis_visitor3);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, AnalysisBean s) {
      baseViewHolder.setText(R.id.tv_date_title,s.getMonthDay())
              .setText(R.id.tv_visit_num_title,String.valueOf(s.getVisitNum()))
              .setText(R.id.tv_follow_num_title,String.valueOf(s.getFocusNum()));
       // The count is converted to a string first so it is shown as a number and not looked up as
       // a string resource id.
       baseViewHolder.setText(R.id.place_order_num,String.valueOf(s.getOrderNum()));
    }
}
