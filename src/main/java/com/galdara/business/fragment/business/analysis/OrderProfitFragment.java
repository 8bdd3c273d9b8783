/*
 * Order-profit analysis page built on BaseAnalysisFragment. createAdapter gives OrderProfitAdapter
 * two headers: first a BusinessAnalysisChartHeaderView in non-user mode, then a tab row inflated
 * from layout_order_profit_list_tab_view. isVisitSource answers false.
 */
package com.galdara.business.fragment.business.analysis;

import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.galdara.business.R;
import com.galdara.business.adapter.OrderProfitAdapter;
import com.galdara.business.entity.AnalysisBean;
import com.galdara.business.widget.BusinessAnalysisChartHeaderView;
import com.xuexiang.xpage.annotation.Page;

@Page(name = "订单收益")
public class OrderProfitFragment extends BaseAnalysisFragment implements OnChartValueSelectedListener {

    @Override
    protected BaseQuickAdapter<AnalysisBean, BaseViewHolder> createAdapter() {
        BaseQuickAdapter<AnalysisBean, BaseViewHolder> adapter = new OrderProfitAdapter();
        // With no context, no header is built: chartHeader keeps its earlier value and the adapter
        // is returned with no headers.
        if (getContext() != null) {
            chartHeader = new BusinessAnalysisChartHeaderView(getContext());
            chartHeader.setIsUserAnalysis(false);
            // Headers appear in the order they are added, so the chart sits above the tab row.
            adapter.addHeaderView(chartHeader);
            View headerView = LayoutInflater.from(getContext())
                    .inflate(R.layout.layout_order_profit_list_tab_view, recyclerView, false);
            adapter.addHeaderView(headerView);
        }
        return adapter;
    }

    @Override
    protected boolean isVisitSource() {
        return false;
    }
}
