/*
 * Customer review page registered with @Page that only supplies its layout. initViews and both
 * chart selection callbacks are empty, and setupTitleBar returns null instead of a TitleBar.
 */
package com.galdara.business.fragment.business.analysis;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page(name = "客户评价")
public class CusevaluateFragment extends BaseFragment implements OnChartValueSelectedListener {
    @Override
    protected void initViews() {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business_analysis_cusevaluate;
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }
}
