/*
 * Hosts three analysis pages in a ViewPager2 driven by a MagicIndicator tab strip:
 * UserAnalysisFragment3, OrderProfitFragment3 and HotGoodsFragment. initViews takes the starting
 * tab from the arguments, fills the fragment list and sets the pager adapter before
 * initMagicIndicator runs. That order matters because the tab count, the offscreen limit and the
 * adapter all read fragments. Taps on a tab move the pager, and the pager's page-change callback
 * reports scroll and selection back to the indicator, so each follows the other.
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
import com.galdara.business.fragment.business.analysis.OrderProfitFragment3;
import com.galdara.business.fragment.business.analysis.UserAnalysisFragment3;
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
 * @describe：经营分析
 */
@Page(name = "经营分析")
public class BusinessAnalysisFragment2 extends BaseFragment {
    @BindView(R.id.magicIndicatorChart)
    MagicIndicator magicIndicatorChart;   //图表指示器
    /**
     * Shows three pages; the field's comment names the middle one as sales orders, which matches
     * titles.
     */
    @BindView(R.id.vpBusinessAnalysis)
    ViewPager2 vpBusinessAnalysis;   //viewPage2 切换用户分析、销售订单、热门商品
    /**
     * Created in initViews. Its order defines the pages and must match titles index for index.
     */
    private List<Fragment> fragments;

    /**
     * The starting page. It defaults to 0 and is overwritten from the arguments when they exist.
     */
    private int tabPosition = 0;   //当前tab位置

    /**
     * Read by tab position, so it must have at least as many entries as fragments, or getTitleView
     * throws.
     */
    private final String[] titles = new String[]{"用户分析", "销售订单", "热门商品"};

    /**
     * 初始化指示器
     */
    private void initMagicIndicator() {
        //设置导航栏
        CommonNavigator titleNavigator = new CommonNavigator(this.rootView.getContext());
        //适配器
        titleNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from the fragment list, currently 3.
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                MySimplePagerTitleView simplePagerTitleView = new MySimplePagerTitleView(context);
                simplePagerTitleView.setText(titles[position]);
                simplePagerTitleView.setTextSize(15f);
                // Horizontal padding of 30 raw pixels, not dp.
                simplePagerTitleView.setPadding(30, 0, 30, 0);
                simplePagerTitleView.setNormalColor(ResUtils.getColor(R.color.color_64666B));
                simplePagerTitleView.setSelectedColor(ResUtils.getColor(R.color.color_323335));
                simplePagerTitleView.setIsSetTextSelectBold(true);
                //点击事件
                simplePagerTitleView.setOnClickListener(v -> {
                    // Each tab captures its own final position and jumps straight to that page.
                    vpBusinessAnalysis.setCurrentItem(position);
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                //设置显示样式，这里是扁平的
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // MODE_EXACTLY makes the line keep the fixed 23dp width below instead of following
                // the title width; it is 3dp thick with 3dp rounded corners.
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0D));  //设置高度
                indicator.setLineWidth(UIUtil.dip2px(context, 23.0D));  //设置宽度,23.0D
                indicator.setRoundRadius(UIUtil.dip2px(context, 3.0D));   //设置圆角半径
                // These set how the line's two edges move while it slides from one tab to the
                // next.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0F));
                indicator.setColors(ResUtils.getColor(R.color.color_ff4a11));
                return indicator;
            }
        });

        magicIndicatorChart.setNavigator(titleNavigator);

        //切换监听
        vpBusinessAnalysis.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Scroll state, drag offsets and selection are all passed on, so the indicator
                // tracks a drag as it happens and not only the final page.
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

        // Setting the limit to the page count, 3, keeps every page alive instead of recreating it
        // when it leaves the screen.
        vpBusinessAnalysis.setOffscreenPageLimit(fragments.size());
    }

    @Override
    protected void initViews() {
        if (getArguments() != null) {
            // A missing key reads as 0, so a bundle without it opens the first tab.
            tabPosition = getArguments().getInt("JUMP_KEY_BUS_ANALYSIS_TAB_POS");
        }

        //添加选中项及其fragment
        fragments = new ArrayList<>();
        // The booleans passed to the two constructors are handed on as given; their meaning lies
        // in those classes.
        fragments.add(new UserAnalysisFragment3(true));   //用户分析
        fragments.add(new OrderProfitFragment3(false));   //订单收益
        fragments.add(new HotGoodsFragment());   //热门商品

        vpBusinessAnalysis.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public @NotNull
            @NonNull Fragment createFragment(int position) {
                // Hands back the pre-built instances, so each position always maps to the same
                // fragment object.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });

        //初始化指示器
        initMagicIndicator();

        // Only 0, 1 or 2 is applied; a value such as 3 or -1 leaves the pager on page 0.
        if (tabPosition >= 0 && tabPosition < fragments.size()) {
            vpBusinessAnalysis.setCurrentItem(tabPosition);
        }
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        // The bar height is fixed at 45dp, converted to pixels.
        titleBar.setHeight(DensityUtils.dp2px(45.0F));
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        // Uses its own layout, which must contain the views with the ids magicIndicatorChart and
        // vpBusinessAnalysis bound above.
        return R.layout.fragment_business_analysis2;
    }
}
