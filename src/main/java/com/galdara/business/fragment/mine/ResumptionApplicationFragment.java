/*
 * Hosts two child pages, an apply list and an approval list, in a ViewPager2 with a MagicIndicator
 * tab strip above it, and adds a title-bar action that opens the add-application page. initViews
 * builds the fragment list first, then sets the pager adapter, then calls initMagicIndicator. The
 * navigator's tab count and the offscreen limit both read that list's size, so the list must exist
 * before the indicator is set up. Tab taps move the pager through setCurrentItem, and pager
 * callbacks are passed on to the indicator so the tab colours and underline follow swipes.
 */
package com.galdara.business.fragment.mine;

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

@Page(name = "复工申请")
public class ResumptionApplicationFragment extends BaseFragment {
    /**
     * 申请/审批标签栏
     */
    @BindView(R.id.magicIndicatorChart)
    MagicIndicator magicIndicatorChart;

    /**
     * Bound to the view with id vpResumptionApplication; the field name differs from the id, so
     * keep this and the binding class in step when renaming.
     */
    @BindView(R.id.vpResumptionApplication)
    ViewPager2 vpApplication;

    /**
     * Child pages in tab order, filled in initViews and indexed by both the pager adapter and the
     * indicator: position 0 is the apply list and 1 the approval list.
     */
    private List<Fragment> fragments;
    /**
     * Read by index in getTitleView, so it needs at least as many entries as fragments; getCount
     * returns fragments.size(), and a third fragment would ask for tabTitles[2] and throw
     * ArrayIndexOutOfBoundsException.
     */
    private final String[] tabTitles = {"我的申请", "我的审批"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_resumption_application;
    }

    /**
     * 初始化标签栏
     */
    private void initMagicIndicator() {
        // Takes its context from the inflated root view, so this can only be called once rootView
        // is set.
        final CommonNavigator commonNavigator = new CommonNavigator(rootView.getContext());

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(tabTitles[index]);
                colorTransitionPagerTitleView.setTextSize(15);
                // setTextSize(15) is in sp while setPadding takes raw pixels, so the 50 px side
                // padding looks narrower on denser screens.
                colorTransitionPagerTitleView.setPadding(50, 0, 50, 0);
                colorTransitionPagerTitleView.setNormalColor(ResUtils.getColor(R.color.color_333333));
                colorTransitionPagerTitleView.setSelectedColor(ResUtils.getColor(R.color.color_0E82F6));
                // Tapping a tab only selects the page; the tab highlight then changes through the
                // page callback registered below.
                colorTransitionPagerTitleView.setOnClickListener(v -> vpApplication.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the underline at a fixed 30 dp whatever the title width;
                // dip2px converts each dp value, e.g. 2 dp becomes 6 px on a 3x density screen.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The start and end interpolators move the line's two edges at different rates
                // during a swipe, which gives the stretch-and-shrink effect.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ResUtils.getColor(R.color.color_0E82F6));
                return indicator;
            }
        });
        magicIndicatorChart.setNavigator(commonNavigator);

        // Nothing else links the indicator to this ViewPager2, so each scroll event is passed on
        // by hand; without it the tab colours and underline would stay put while pages change.
        vpApplication.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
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

        // With two pages this keeps both alive off screen, so switching tabs does not recreate
        // them.
        vpApplication.setOffscreenPageLimit(fragments.size());
    }

    @Override
    protected void initViews() {
        fragments = new ArrayList<>();
        fragments.add(MineApplyFragment.newInstance());
        fragments.add(MineApprovalFragment.newInstance());

        // Built with this fragment, so the child pages live in its child fragment manager and
        // follow its lifecycle.
        vpApplication.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @NotNull
            @Override
            public Fragment createFragment(int position) {
                // Hands back the prebuilt instances instead of new ones, so each position always
                // maps to the same fragment object.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // Has to come after the list is filled, because the navigator and the offscreen limit both
        // read fragments.
        initMagicIndicator();
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        // Non-immersive, a fixed 45 dp height and a white back arrow; the detail page repeats
        // these same settings.
        titleBar.setImmersive(false);
        titleBar.setHeight(DensityUtils.dp2px(45f));
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        titleBar.addAction(new TitleBar.TextAction("添加") {

            @Override
            public void performAction(View view) {
                openPage(AddResumptionApplicationFragment.class);
            }
        });
        return titleBar;
    }
}
