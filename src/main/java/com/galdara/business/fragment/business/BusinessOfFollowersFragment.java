/*
 * Shows a two-tab followers page. A ViewPager2 holds a user-analysis fragment and a hot-goods
 * fragment, and a MagicIndicator shows the tab titles with a sliding underline. initViews builds
 * the fragment list first, because both the pager adapter and the indicator's navigator read its
 * size and items. initIndicator then links the two widgets: a title click sets the pager item, and
 * pager callbacks are forwarded to the indicator. The title bar from the base class is restyled
 * with a fixed height and a white back arrow.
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
import com.galdara.business.fragment.business.analysis.UserAnalysisFragment2;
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

@Page(name = "关注量")
public class BusinessOfFollowersFragment extends BaseFragment {


    @BindView(R.id.magicIndicatorChart)
    MagicIndicator magicIndicatorChart;
    @BindView(R.id.vpBusinessAnalysis)
    ViewPager2 vpBusinessAnalysis;

    /**
     * Titles are looked up by the same index as fragments, so both arrays must keep the same order
     * and length.
     */
    private final String[] titles = new String[]{"关注分析", "关注商品"};
    private List<Fragment> fragments;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business_of_followers;
    }

    @Override
    protected void initViews() {
        // The list must be filled before setAdapter and initIndicator run, since both read its
        // size.
        fragments = new ArrayList<>();
        fragments.add(new UserAnalysisFragment2());
        fragments.add(new HotGoodsFragment());
        vpBusinessAnalysis.setAdapter(new FragmentStateAdapter(this) {
            @androidx.annotation.NonNull
            @NotNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the instance built in initViews for position 0 or 1 rather than creating
                // a new one on each call.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });

        initIndicator();
        vpBusinessAnalysis.setCurrentItem(0);
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(rootView.getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                MySimplePagerTitleView simplePagerTitleView = new MySimplePagerTitleView(context);
                // index runs from 0 to getCount() - 1, that is 0 or 1, matching the two titles.
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setPadding(30, 0, 30, 0);
                simplePagerTitleView.setNormalColor(ResUtils.getColor(R.color.color_64666B));
                simplePagerTitleView.setSelectedColor(ResUtils.getColor(R.color.color_323335));
                simplePagerTitleView.setIsSetTextSelectBold(true);
                // A title tap only moves the pager; the indicator then follows through the page
                // callback registered below.
                simplePagerTitleView.setOnClickListener(view -> vpBusinessAnalysis.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // line width given explicitly by setLineWidth
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // Sizes are given in dp and converted to pixels; for example, 23 dp becomes 69 px
                // on a density-3 screen.
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 23));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The two edges of the line move with different interpolators, so the underline
                // changes length while it slides between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ResUtils.getColor(R.color.color_ff4a11));
                return indicator;
            }
        });
        magicIndicatorChart.setNavigator(commonNavigator);
        // The indicator moves only through these forwarded calls, whether a page changes by
        // swiping or by a title tap.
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
        // The limit equals the page count, 2, so both pages stay created instead of being rebuilt
        // when the user swipes between them.
        vpBusinessAnalysis.setOffscreenPageLimit(fragments.size());
    }


    @Override
    protected TitleBar setupTitleBar() {
        // Starts from the base class's title bar and changes only its immersion, its height (45 dp
        // converted to pixels) and its left icon.
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setHeight(DensityUtils.dp2px(45f));
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        return titleBar;
    }

}
