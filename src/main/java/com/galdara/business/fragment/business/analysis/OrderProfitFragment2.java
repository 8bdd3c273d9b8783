/*
 * Second order-profit page on BaseAnalysisFragment. It wires OrderProfitAdapter2 with a non-user
 * chart header, followed by a tab row from layout_order_profit_list_tab_view2, and answers false
 * to isVisitSource.
 */
package com.galdara.business.fragment.business.analysis;

import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.galdara.business.R;
import com.galdara.business.adapter.OrderProfitAdapter2;
import com.galdara.business.entity.AnalysisBean;
import com.galdara.business.widget.BusinessAnalysisChartHeaderView;
import com.xuexiang.xpage.annotation.Page;

@Page(name = "订单收益")
public class OrderProfitFragment2 extends BaseAnalysisFragment implements OnChartValueSelectedListener {

    @Override
    protected BaseQuickAdapter<AnalysisBean, BaseViewHolder> createAdapter() {
        BaseQuickAdapter<AnalysisBean, BaseViewHolder> adapter = new OrderProfitAdapter2();
        // Both headers depend on a context. Without one the adapter comes back bare and
        // chartHeader is left unchanged.
        if (getContext() != null) {
            chartHeader = new BusinessAnalysisChartHeaderView(getContext());
            chartHeader.setIsUserAnalysis(false);
            adapter.addHeaderView(chartHeader);
            View headerView = LayoutInflater.from(getContext())
                    .inflate(R.layout.layout_order_profit_list_tab_view2, recyclerView, false);
            adapter.addHeaderView(headerView);
        }
        return adapter;
    }

    @Override
    protected boolean isVisitSource() {
        return false;
    }
}
