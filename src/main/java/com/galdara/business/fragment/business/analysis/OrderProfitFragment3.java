/*
 * Order-profit page built on BaseAnalysisFragment3. Its mOnlyToday flag goes straight to the base
 * constructor, and the no-argument form passes false. createAdapter gives OrderProfitAdapter3 a
 * BusinessAnalysisChartHeaderView3 in non-user mode, then a tab row from
 * layout_order_profit_list_tab_view3. isVisitSource answers false.
 */
package com.galdara.business.fragment.business.analysis;

import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.galdara.business.R;
import com.galdara.business.adapter.OrderProfitAdapter3;
import com.galdara.business.entity.AnalysisBean;
import com.galdara.business.widget.BusinessAnalysisChartHeaderView3;
import com.xuexiang.xpage.annotation.Page;

@Page(name = "订单收益")
public class OrderProfitFragment3 extends BaseAnalysisFragment3 implements OnChartValueSelectedListener {

    /**
     * The flag is stored by BaseAnalysisFragment3, and this class adds no handling of its own.
     */
    public OrderProfitFragment3(boolean mOnlyToday) {
        super(mOnlyToday);
    }

    /** The system recreates the page through this, so it carries the false that BusinessAnalysisFragment2 passes. */
    public OrderProfitFragment3() {
        this(false);
    }

    @Override
    protected BaseQuickAdapter<AnalysisBean, BaseViewHolder> createAdapter() {
        BaseQuickAdapter<AnalysisBean, BaseViewHolder> adapter = new OrderProfitAdapter3();
        // Without a context no header is created. chartHeader keeps its prior value and the
        // adapter has no headers.
        if (getContext() != null) {
            chartHeader = new BusinessAnalysisChartHeaderView3(getContext());
            chartHeader.setIsUserAnalysis(false);
            adapter.addHeaderView(chartHeader);
            View headerView = LayoutInflater.from(getContext())
                    .inflate(R.layout.layout_order_profit_list_tab_view3, recyclerView, false);
            adapter.addHeaderView(headerView);
        }
        return adapter;
    }

    @Override
    protected boolean isVisitSource() {
        return false;
    }
}
