/*
 * Hosts the work log screen as two swipeable tabs, the user's own logs and logs copied to them, on
 * the shared indicator-and-pager base. The base takes its pages from createFragments and its tab
 * labels from createTitles, so the two lists must match position for position. initViews reads an
 * optional starting tab from the arguments and resizes the indicator. The right title action opens
 * the log writing page in a new activity.
 */
package com.galdara.business.fragment.mine;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.galdara.business.R;
import com.galdara.business.core.BaseIndicatorVpFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Description: 工作日志
 */

@Page(name = "WORK_LOG")
public class WorkLogFragment2 extends BaseIndicatorVpFragment {

    /**
     * Starting tab index read from the arguments; it stays 0 when there are no arguments or the
     * key is missing.
     */
    private int jumpType;

    @Override
    protected List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MineLogFragment());
        fragments.add(new MakeCopyLogFragment());
        return fragments;
    }

    @Override
    protected List<String> createTitles() {
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.mine_log));
        titles.add(getString(R.string.copy_log));
        return titles;
    }

    @Override
    protected void configureIndicator(Context context, LinePagerIndicator indicator) {
        super.configureIndicator(context, indicator);
        indicator.setLineWidth(UIUtil.dip2px(context, 29));
    }

    @Override
    protected String getTitle2() {
        return getString(R.string.work_log);
    }

    @Override
    protected void initViews() {
        // The base setup runs first, and the code below then adjusts the inherited container,
        // indicator and pager.
        super.initViews();

        if (getArguments() != null) {
            jumpType = getArguments().getInt("JUMP_KEY_WORK_LOG_TYPE");
        }

        indicatorContainer.setBackgroundColor(getResources().getColor(R.color.color_white));
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) magicIndicator.getLayoutParams();
        params.height = getResources().getDimensionPixelOffset(R.dimen.dp_35);
        magicIndicator.setLayoutParams(params);

        // Only 0 and 1 name a real page, since createFragments builds two. Any other value, such
        // as 2 or -1, leaves the pager where it is.
        if (jumpType >= 0 && jumpType <= 1) {
            viewPager.setCurrentItem(jumpType);
        }
    }

    @Override
    protected String getRightTitle() {
        return getResources().getString(R.string.add);
    }

    @Override
    protected void onRightTitleClick() {
        PageOption option = PageOption.to(WriteLogFragment.class);
        // The writing page opens in its own activity instead of being stacked inside this one.
        option.setNewActivity(true);
        option.open(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_common_indicator_vp_status_bar;
    }

    @Override
    protected Boolean isStatusBarImmersive() {
        return true;
    }
}
