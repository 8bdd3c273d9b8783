/*
 * Hosts two analysis pages in a ViewPager2 under a MagicIndicator tab bar. initViews builds the
 * page list and the adapter, then initIndicator creates one tab title per page, makes a tab click
 * move the pager, and forwards the pager's scroll and selection callbacks back to the indicator so
 * both stay in step.
 */
package com.galdara.business.fragment.business;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.fragment.business.analysis.HotGoodsFragment;
import com.galdara.business.fragment.business.analysis.OrderProfitFragment;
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

@Page(name = "订单量")
public class OrderQuantityFragment extends BaseFragment {

    @BindView(R.id.magicIndicatorChart)
    MagicIndicator magicIndicatorChart;
    @BindView(R.id.vpBusinessAnalysis)
    ViewPager2 vpBusinessAnalysis;

    /**
     * Filled in initViews before initIndicator reads its size; the page at position i pairs with
     * titles[i].
     */
    private List<Fragment> fragments;
    /**
     * Read by index in getTitleView while the tab count comes from fragments, so both need the
     * same length; a longer fragments list would index past this array.
     */
    private final String[] titles = {"订单分析", "订单商品"};


    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(rootView.getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MySimplePagerTitleView simplePagerTitleView = new MySimplePagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setPadding(30, 0, 30, 0);
                simplePagerTitleView.setNormalColor(ResUtils.getColor(R.color.color_64666B));
                simplePagerTitleView.setSelectedColor(ResUtils.getColor(R.color.color_323335));
                simplePagerTitleView.setIsSetTextSelectBold(true);
                // A tab click only moves the pager; the indicator catches up through the
                // page-change callback registered below.
                simplePagerTitleView.setOnClickListener(v -> vpBusinessAnalysis.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the underline at the fixed 23 dp width set below instead of
                // following the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 23));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The two edges of the line move on different curves, so the underline stretches
                // and shrinks as it slides between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ResUtils.getColor(R.color.color_ff4a11));
                return indicator;
            }
        });
        magicIndicatorChart.setNavigator(commonNavigator);
        // Each pager callback is forwarded unchanged so the underline follows drags, settles and
        // selections.
        vpBusinessAnalysis.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicatorChart.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicatorChart.onPageSelected(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicatorChart.onPageScrollStateChanged(state);
            }
        });
        // With a limit equal to the page count (2), both pages stay created once loaded, so
        // switching tabs does not rebuild them.
        vpBusinessAnalysis.setOffscreenPageLimit(fragments.size());
    }

    @Override
    protected void initViews() {
        fragments = new ArrayList<>();
        fragments.add(new OrderProfitFragment());
        fragments.add(new HotGoodsFragment());
        // createFragment hands back the instances held in fragments rather than building new ones.
        vpBusinessAnalysis.setAdapter(new FragmentStateAdapter(this) {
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
        initIndicator();
        // Selects the first page, "订单分析", explicitly once adapter and indicator are wired.
        vpBusinessAnalysis.setCurrentItem(0);
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar mTitleBar = super.setupTitleBar();
        mTitleBar.setImmersive(false);
        mTitleBar.setHeight(DensityUtils.dp2px(45));
        mTitleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        return mTitleBar;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_quantity;
    }
}
