/*
 * Shows the user's own reports in two swipeable tabs, each a ReportedFragment built with a
 * different integer argument (1 and 2), under a MagicIndicator tab strip that follows the
 * ViewPager2. initViews sets the pager adapter first and then calls initIndicator. initIndicator
 * builds a navigator whose title clicks move the pager, then hands the indicator and the pager to
 * ViewPagerHelper.bindIndicator. The title bar is restyled and gets a text action that opens the
 * page returned by JumpUtils.getReportPage(true).
 */
package com.galdara.business.fragment.smartcity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.fragment.business.ReportedFragment;
import com.galdara.business.utils.JumpUtils;
import com.galdara.business.widget.ViewPagerHelper;
import com.galdara.business.widget.indicator.ColorFlipPagerTitleView;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;

import org.jetbrains.annotations.NotNull;

@Page(name = "我的随手拍")
public class MineReportEventFragment extends BaseFragment {
    @BindView(R.id.etSearchEvent)
    EditText etSearchEvent;

    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.vpMineReportEvent)
    ViewPager2 viewPager;

    /**
     * Tab labels. Their order must match the fragments array in initViews, because a click on
     * title index i selects pager page i and getCount reads this array's length.
     */
    private final String[] tabTitles = {"已上报", "已处理"};

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode shares the strip's width among the titles instead of letting them scroll;
        // with two titles both are always visible.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
                colorFlipPagerTitleView.setText(tabTitles[index]);
                colorFlipPagerTitleView.setTextSize(15);
                colorFlipPagerTitleView.setNormalColor(ResUtils.getColor(R.color.color_666666));
                colorFlipPagerTitleView.setSelectedColor(ResUtils.getColor(R.color.color_fc4b16));
                // A click on a title moves the pager to the same index, e.g. tapping the second
                // title shows fragments[1].
                colorFlipPagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                // Fill colour of the highlight drawn around the selected title; the paddings below
                // widen it by 20dp on each side and 4dp above and below the text.
                indicator.setFillColor(Color.parseColor("#ebe4e3"));
                indicator.setHorizontalPadding(DensityUtils.dp2px(20.0F));
                indicator.setVerticalPadding(DensityUtils.dp2px(4.0F));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Called after setNavigator, so the helper receives an indicator that already has its
        // navigator and titles.
        ViewPagerHelper.bindIndicator(magicIndicator, viewPager);
    }

    @Override
    protected void initViews() {
        // Both pages are created up front and kept in this array. createFragment returns the
        // stored instance for a position instead of building a new one; the arguments 1 and 2 are
        // what tell the two lists apart.
        final BaseFragment[] fragments = new BaseFragment[]{
                ReportedFragment.newInstance(1),
                ReportedFragment.newInstance(2)
        };
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @NotNull
            @Override
            public Fragment createFragment(int position) {
                return fragments[position];
            }

            @Override
            public int getItemCount() {
                return fragments.length;
            }
        });
        // Runs after the adapter is set, so the indicator is tied to a pager that already holds
        // its two pages.
        initIndicator();
    }

    @Override
    protected TitleBar setupTitleBar() {
        // Starts from the base title bar and restyles it as non-immersive, 45dp high, with a white
        // back arrow and a white title.
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setHeight(DensityUtils.dp2px(45.0F));
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        titleBar.setTitleColor(Color.WHITE);
        // addAction returns the view it created for the text action, and that view gets the orange
        // background colour; tapping it opens the report page from JumpUtils.getReportPage(true).
        titleBar.addAction(new TitleBar.TextAction("添加") {
            @Override
            public void performAction(View view) {
                MineReportEventFragment.this.openPage(JumpUtils.getReportPage(true));
            }
        }).setBackgroundColor(ResUtils.getColor(R.color.color_fc4b16));
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_report_event;
    }
}
