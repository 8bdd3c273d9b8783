/*
 * User-analysis page on BaseAnalysisFragment that adds only the user-mode chart header to
 * UserAnalysisAdapter2, with no tab row, and answers true to isVisitSource.
 */
package com.galdara.business.fragment.business.analysis;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.galdara.business.adapter.UserAnalysisAdapter2;
import com.galdara.business.entity.AnalysisBean;
import com.galdara.business.widget.BusinessAnalysisChartHeaderView;
import com.xuexiang.xpage.annotation.Page;

@Page(name = "用户分析")
public class UserAnalysisFragment2 extends BaseAnalysisFragment implements OnChartValueSelectedListener {

    @Override
    protected BaseQuickAdapter<AnalysisBean, BaseViewHolder> createAdapter() {
        BaseQuickAdapter<AnalysisBean, BaseViewHolder> adapter = new UserAnalysisAdapter2();
        // Without a context the adapter has no header and chartHeader keeps its earlier value.
        if (getContext() != null) {
            chartHeader = new BusinessAnalysisChartHeaderView(getContext());
            chartHeader.setIsUserAnalysis(true);
            adapter.addHeaderView(chartHeader);
        }
        return adapter;
    }

    @Override
    protected boolean isVisitSource() {
        return true;
    }
}
