/*
 * Shows three goods lists in a ViewPager2 under a MagicIndicator tab strip, with an "add goods"
 * action in the title bar. initViews installs the pager adapter first and then calls
 * initIndicator, which builds the tab strip and binds it to that pager. The strip takes its tab
 * count from titles (three) and the pager takes its page count from the fragments array (three).
 * The two arrays must stay the same length and in the same order, or tabs and pages fall out of
 * step.
 */
package com.galdara.business.fragment.home;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.widget.ViewPagerHelper;
import com.galdara.business.widget.indicator.ColorFlipPagerTitleView;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.jetbrains.annotations.NotNull;

@Page(name = "商品管理1")
public class GoodsManagerFragment extends BaseFragment {

    @BindView(R.id.mitGoodsManager)
    MagicIndicator mitGoodsManager;
    @BindView(R.id.vpGoodsManager)
    ViewPager2 viewPager;

    /**
     * Index order matches pager positions: 0 on display, 1 in review, 2 delisted.
     */
    private final String[] titles = {"展示中", "审核中", "已下架"};

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(rootView.getContext());
        // Adjust mode splits the strip width evenly among the three titles. The 0.65 pivot sets
        // where a selected title settles when the strip scrolls.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorFlipPagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(ResUtils.getColor(R.color.color_666666));
                simplePagerTitleView.setSelectedColor(ResUtils.getColor(R.color.color_fc4b16));
                // Each title captures its own index, so tapping it moves the pager to that page.
                simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below (30dp wide, 3dp high,
                // 3dp corner radius) rather than the width of the title. The accelerating start
                // and decelerating end make the line stretch and then catch up as it moves.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ResUtils.getColor(R.color.color_fc4b16));
                return indicator;
            }
        });
        // The navigator is attached before binding, so the pager's scroll callbacks reach an
        // indicator that already has its titles.
        mitGoodsManager.setNavigator(commonNavigator);
        ViewPagerHelper.bindIndicator(mitGoodsManager, viewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_manager;
    }

    @Override
    protected void initViews() {
        // The length of this array sets the page count. createFragment builds a fresh instance for
        // each position it is asked for.
        BaseFragment[] fragments = new BaseFragment[]{OnDisplayFragment.newInstance(), InReviewFragment.newInstance(), OffTheShelfFragment.newInstance()};
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @NotNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0 gives the on-display list and 1 the in-review list. Any other
                // position, including 2, falls to the delisted list.
                switch (position) {
                    case 0:
                        return OnDisplayFragment.newInstance();
                    case 1:
                        return InReviewFragment.newInstance();
                    default:
                        return OffTheShelfFragment.newInstance();
                }
            }

            @Override
            public int getItemCount() {
                return fragments.length;
            }
        });
        initIndicator();
    }

    @Override
    protected TitleBar setupTitleBar() {
        // Turns off immersive mode, fixes the bar at 50dp with a white back arrow, and adds a text
        // action that opens AddGoodsFragment.
        TitleBar supportTitleBar = super.setupTitleBar();
        supportTitleBar.setImmersive(false);
        supportTitleBar.setHeight(DensityUtils.dp2px(50));
        supportTitleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        supportTitleBar.addAction(new TitleBar.TextAction("添加商品") {
            @Override
            public void performAction(View view) {
                openPage(AddGoodsFragment.class);
            }
        });
        return supportTitleBar;
    }
}
