/*
 * Static page for the fragment_inspection_tour layout with a 50dp, non-immersive title bar and a
 * white back arrow. Nothing is loaded or bound.
 */
package com.galdara.business.fragment.business;

import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * 监控巡视
 */
@Page(name = "监控巡视")
public class InspectionTourFragement extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inspection_tour;
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setHeight(DensityUtils.dp2px(50f));//设置标题栏高度
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));//设置左边返回按钮样式
        return titleBar;
    }

    /**
     * Empty: the page sets up no views and sends no request.
     */
    @Override
    protected void initViews() {

    }
}
