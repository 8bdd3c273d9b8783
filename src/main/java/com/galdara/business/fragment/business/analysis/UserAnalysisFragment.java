/*
 * User-analysis page built on BaseAnalysisFragment. createAdapter gives UserAnalysisAdapter a
 * BusinessAnalysisChartHeaderView in user mode, then a tab row from
 * layout_user_analysis_list_tab_view. isVisitSource answers true, unlike the order-profit pages.
 */
package com.galdara.business.fragment.business.analysis;

import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.galdara.business.R;
import com.galdara.business.adapter.UserAnalysisAdapter;
import com.galdara.business.entity.AnalysisBean;
import com.galdara.business.widget.BusinessAnalysisChartHeaderView;
import com.xuexiang.xpage.annotation.Page;

@Page(name = "用户分析")
public class UserAnalysisFragment extends BaseAnalysisFragment implements OnChartValueSelectedListener {

    @Override
    protected BaseQuickAdapter<AnalysisBean, BaseViewHolder> createAdapter() {
        BaseQuickAdapter<AnalysisBean, BaseViewHolder> adapter = new UserAnalysisAdapter();
        // Without a context no header is created. chartHeader keeps its prior value and the
        // adapter is returned bare.
        if (getContext() != null) {
            chartHeader = new BusinessAnalysisChartHeaderView(getContext());
            chartHeader.setIsUserAnalysis(true);
            adapter.addHeaderView(chartHeader);
            View headerView = LayoutInflater.from(getContext())
                    .inflate(R.layout.layout_user_analysis_list_tab_view, recyclerView, false);
            adapter.addHeaderView(headerView);
        }
        return adapter;
    }

    @Override
    protected boolean isVisitSource() {
        return true;
    }
}
