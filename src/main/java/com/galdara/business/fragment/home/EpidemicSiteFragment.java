/*
 * Shows three risk-area pages in a ViewPager2, with a MagicIndicator tab strip above it. initViews
 * reads riskId and selectIndex, so the XRouter injection in initArgs must already have run when it
 * starts. The shared fragments list drives both the pager adapter and the navigator's tab count,
 * and tabTitles labels the tabs by the same index. Tab clicks move the pager. A page-change
 * callback sends pager movement back to the indicator, which keeps the two in step.
 */
package com.galdara.business.fragment.home;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.jetbrains.annotations.NotNull;

@Page(name = "疫情场所", params = {"selectIndex","riskId"})
public class EpidemicSiteFragment extends BaseFragment {
    @BindView(R.id.magicIndicatorChart)
    MagicIndicator magicIndicatorChart;
    @BindView(R.id.vpBusinessAnalysis)
    ViewPager2 vpBusinessAnalysis;


    // Pre-built page instances in tab order, filled once in initViews and read by the pager
    // adapter, the tab navigator and the offscreen limit.
    private List<Fragment> fragments;

    @AutoWired
    int selectIndex;

    @AutoWired
    String riskId;

    // Indexed by tab position, so it needs at least as many entries as fragments has. Both hold
    // three, in the same order as the pages added in initViews.
    private final String[] tabTitles = {"中高风险", "封控区","隔离点"};

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @Override
    protected void initViews() {
        fragments = new ArrayList<>();
        // Adding order fixes tab order: index 0 is the medium/high-risk page, and indexes 1 and 2
        // are ContainmentAreaFragment pages that differ only by the "fkq" or "gld" code.
        fragments.add(MediumHighRiskFragment.newInstance(riskId));
        fragments.add(ContainmentAreaFragment.newInstance(riskId,"fkq"));
        fragments.add(ContainmentAreaFragment.newInstance(riskId,"gld"));
        // FragmentStateAdapter(this) hosts the pages in this fragment's child fragment manager and
        // ties them to its lifecycle. createFragment returns the instance already built at that
        // position rather than a new one.
        vpBusinessAnalysis.setAdapter(new FragmentStateAdapter(this){
            @NonNull
            @NotNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // Tabs are built after the list is filled, because their count and the offscreen limit
        // come from fragments.size(). The page callback is registered before setCurrentItem, so
        // the indicator also receives this first jump.
        initTabs();
        vpBusinessAnalysis.setCurrentItem(selectIndex);
    }

    private void initTabs() {
        // Uses rootView's context, so the root view must already be inflated when initViews runs.
        CommonNavigator commonNavigator = new CommonNavigator(rootView.getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // index runs from 0 to getCount() - 1, that is fragments.size() - 1. A fourth page
                // with no fourth title would throw ArrayIndexOutOfBoundsException here.
                colorTransitionPagerTitleView.setText(tabTitles[index]);
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setPadding(50, 0, 50, 0);
                colorTransitionPagerTitleView.setNormalColor(ResUtils.getColor(R.color.color_333333));
                colorTransitionPagerTitleView.setSelectedColor(ResUtils.getColor(R.color.color_0E82F6));
                // The final index is captured per title, so each tab jumps to its own page. The
                // pager callback then moves the highlight.
                colorTransitionPagerTitleView.setOnClickListener(v -> vpBusinessAnalysis.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // line of the fixed width set below
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The start edge accelerates and the end edge decelerates, so the line stretches
                // and then contracts as it slides between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ResUtils.getColor(R.color.color_0E82F6));
                return indicator;
            }
        });
        magicIndicatorChart.setNavigator(commonNavigator);

        // Every pager event is forwarded to the indicator. Without this callback, swiping would
        // change pages but leave the highlighted title and the line on the old tab.
        vpBusinessAnalysis.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicatorChart.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicatorChart.onPageScrolled(position,positionOffset,positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicatorChart.onPageSelected(position);
            }
        });
        // The limit equals the page count, so all three pages stay attached while off screen and
        // are not destroyed and rebuilt when tabs switch.
        vpBusinessAnalysis.setOffscreenPageLimit(fragments.size());
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        // Non-immersive title bar, 45dp high, with a white left-arrow icon.
        titleBar.setImmersive(false);
        titleBar.setHeight(DensityUtils.dp2px(45));
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_epidemic_site;
    }
}
