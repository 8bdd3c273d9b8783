/*
 * Shows three child list pages in a ViewPager2 with a MagicIndicator tab strip above them.
 * initViews builds the page list first and installs a FragmentStateAdapter that returns those same
 * instances. It then calls initIndicator, which reads the same list for the tab count.
 * initIndicator also forwards every pager callback to the indicator, so the line and title colours
 * follow swipes. A tab click goes the other way and sets the pager's current item. The titles
 * array and fragmentList are matched by index, so their order and length must agree.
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

@Page(name = "疫情防控")
public class EpidemicPreventionMoreFragment extends BaseFragment {

    @BindView(R.id.magicIndicatorChart)
    MagicIndicator magicIndicatorChart;
    @BindView(R.id.vpBusinessAnalysis)
    ViewPager2 vpBusinessAnalysis;

    /**
     * Indexed by tab position in getTitleView. It must list the pages in the same order as
     * fragmentList and have at least as many entries, or getTitleView throws
     * ArrayIndexOutOfBoundsException.
     */
    private final String[] titles = new String[]{"防疫通告", "防疫政策", "防疫知识"};

    /**
     * Filled in initViews and shared by the pager adapter, the navigator adapter and the offscreen
     * limit, so it must exist before initIndicator runs.
     */
    private List<Fragment> fragmentList;

    /**
     * Requires the views to be bound and fragmentList to be filled, because getCount and
     * setOffscreenPageLimit both dereference the list.
     */
    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(rootView.getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from the page list, not from titles, so it is three here.
                return fragmentList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                // 设置文本
                titleView.setText(titles[index]);
                // 设置文字大小
                titleView.setTextSize(15);
                // These paddings are raw pixels, unlike the indicator sizes below, which are
                // converted from dp.
                titleView.setPadding(50, 0, 50, 0);
                // 设置正常状态的文字颜色
                titleView.setNormalColor(ResUtils.getColor(R.color.color_333333));
                // 设置选中状态的文字颜色
                titleView.setSelectedColor(ResUtils.getColor(R.color.color_0E82F6));
                // 设置点击事件
                titleView.setOnClickListener(v -> vpBusinessAnalysis.setCurrentItem(index));
                // The final index captured per tab makes a click on the third title select pager
                // item 2.
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 30dp width set below instead of sizing
                // it to the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                //设置指示器高度
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // During a swipe the line's start edge moves on an accelerating curve and its end
                // edge on a decelerating one.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ResUtils.getColor(R.color.color_0E82F6));
                return indicator;
            }
        });

        magicIndicatorChart.setNavigator(commonNavigator);
        // 滑动变化
        vpBusinessAnalysis.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // These three forwards are the only thing that moves the indicator. A tab click
            // changes only the pager item, and the indicator then follows through onPageSelected.
            @Override
            public void onPageScrollStateChanged(final int state) {
                magicIndicatorChart.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(final int position, final float positionOffset,
                                       final int positionOffsetPixels) {
                magicIndicatorChart.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(final int position) {
                magicIndicatorChart.onPageSelected(position);
            }
        });
        // The limit equals the page count, three, so pages stay alive while the user switches tabs
        // and keep their loaded lists.
        vpBusinessAnalysis.setOffscreenPageLimit(fragmentList.size());
    }

    @Override
    protected void initViews() {
        // The instances are created once here, and createFragment hands back these same objects.
        fragmentList = new ArrayList<>();
        fragmentList.add(EpidemicPreventionNoticeFragment.newInstance());
        // The two policy pages differ only in the article type string stored in their arguments.
        fragmentList.add(EpidemicPreventionPolicyFragment.newInstance("fangyizhengce"));
        fragmentList.add(EpidemicPreventionPolicyFragment.newInstance("fangyizhishi"));

        vpBusinessAnalysis.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @NotNull
            @Override
            public Fragment createFragment(final int position) {
                // Position 0 is the notice list, and positions 1 and 2 are the two policy lists.
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });

        // Runs last because the navigator's count and the offscreen limit both read fragmentList.
        initIndicator();
    }

    @Override
    protected TitleBar setupTitleBar() {
        // Starts from the base title bar and changes only its immersion, its height and its back
        // arrow.
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setHeight(DensityUtils.dp2px(45));
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain magicIndicatorChart and vpBusinessAnalysis, because binding
        // fails when either is missing.
        return R.layout.fragment_epidemic_prevention_more;
    }
}
