/*
 * Hosts two analysis pages, sales analysis and sold goods, in a ViewPager2 under a MagicIndicator
 * tab bar. initViews builds the page list and sets a FragmentStateAdapter that returns those
 * instances. It then calls initNavigator, which reads the same list and so must come after it.
 * initNavigator builds the titles and an underline indicator, and forwards pager scroll events to
 * the indicator. A tap on a tab moves the pager, so the two widgets stay in sync in both
 * directions.
 */
package com.galdara.business.fragment.business;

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
import com.galdara.business.fragment.business.analysis.HotGoodsFragment;
import com.galdara.business.fragment.business.analysis.OrderProfitFragment2;
import com.galdara.business.widget.indicator.MySimplePagerTitleView;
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

import org.jetbrains.annotations.NotNull;

/**
 * 销售额情况分析
 */
@Page(name = "销售额")
public class SalesVolumeFragment extends BaseFragment {


    @BindView(R.id.magicIndicatorChart)
    MagicIndicator magicIndicatorChart;
    @BindView(R.id.vpBusinessAnalysis)
    ViewPager2 vpBusinessAnalysis;
    /**
     * Built once in initViews; the pager adapter, the tab count and the offscreen limit all read
     * it.
     */
    private List<Fragment> fragments;
    /**
     * Matched to fragments by index; getTitleView reads titles[index] for every page, so each page
     * needs a title.
     */
    private final String[] titles = {"销售分析", "销售商品"};


    /**
     * 初始化顶部tab导航
     */
    private void initNavigator(){
        CommonNavigator commonNavigator = new CommonNavigator(rootView.getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from fragments, not titles, so the two lists must have the
                // same length.
                return fragments.size();
            }
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                MySimplePagerTitleView simplePagerTitleView = new MySimplePagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setPadding(30,0,30,0);
                simplePagerTitleView.setNormalColor(ResUtils.getColor(R.color.color_64666B));
                simplePagerTitleView.setSelectedColor(ResUtils.getColor(R.color.color_323335));
                simplePagerTitleView.setIsSetTextSelectBold(true);
                // A tab tap only moves the pager; the page callback registered below then updates
                // the indicator.
                simplePagerTitleView.setOnClickListener(v -> vpBusinessAnalysis.setCurrentItem(index));
                return simplePagerTitleView;
            }
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 23dp width set below, not at the width
                // of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0D));
                indicator.setLineWidth(UIUtil.dip2px(context, 23.0D));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3.0D));
                // Different interpolators for the line's start and end make it stretch and then
                // shrink as it slides between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0F));
                indicator.setColors(ResUtils.getColor(R.color.color_ff4a11));
                return indicator;
            }
        });
        magicIndicatorChart.setNavigator(commonNavigator);
        // ViewPager2 is not wired to MagicIndicator automatically, so each scroll callback is
        // passed on to keep the underline and the selected title in step with swipes.
        vpBusinessAnalysis.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicatorChart.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicatorChart.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicatorChart.onPageSelected(position);
            }
        });
        // A limit equal to the page count (2) keeps both pages alive instead of recreating them on
        // each swipe.
        vpBusinessAnalysis.setOffscreenPageLimit(fragments.size());
    }

    @Override
    protected void initViews() {
        fragments = new ArrayList<>();
        // Order fixes the tab indexes: 0 is the sales analysis page and 1 is the sold goods page,
        // matching titles.
        fragments.add(new OrderProfitFragment2());
        fragments.add(new HotGoodsFragment());
        vpBusinessAnalysis.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @NotNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the pre-built instance for the position instead of creating a new
                // fragment.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        initNavigator();
        // Starts on the first tab, the sales analysis page.
        vpBusinessAnalysis.setCurrentItem(0);
    }

    @Override
    protected TitleBar setupTitleBar() {
        // Starts from the base title bar and changes it to non-immersive, 45dp high, with a white
        // left arrow.
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setHeight(DensityUtils.dp2px(45f));
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        return titleBar;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sales_volume;
    }


}
