/*
 * Three-tab message page that pairs a ViewPager2 with a MagicIndicator tab strip. The tabs are the
 * conversation list, service reminders and system messages. The fragments list and the titles
 * array are indexed in parallel. The pager's page callbacks are forwarded to the strip so it
 * follows swipes, and the strip's title clicks move the pager. The title bar is immersive, 45dp
 * high and has no left icon.
 */
package com.galdara.business.fragment.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.fragment.conversation.MyConversationListFragment;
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

@Page(name = "消息通知")
public class SystemNoticeFragment extends BaseFragment {

    @BindView(R.id.magicIndicatorChart)
    MagicIndicator magicIndicatorChart;
    @BindView(R.id.vpResumptionApplication)
    ViewPager2 vpApplication;

    /**
     * Filled in initViews; position i here must match titles[i].
     */
    private List<Fragment> fragments;
    /**
     * The strip's count comes from fragments.size(), so this array needs at least that many
     * entries, or getTitleView indexes past its end.
     */
    private final String[] titles = {"互动消息", "服务提醒", "经营消息"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_system_notice;
    }

    @Override
    protected void initViews() {
        fragments = new ArrayList<>();
        fragments.add(new MyConversationListFragment());
        fragments.add(ServiceRemindFragment.newInstance());
        fragments.add(SystemMessageFragment.newInstance());
        // FragmentStateAdapter(this) hosts the pages in this fragment's child fragment manager.
        // createFragment hands out the instance stored at that position in the list.
        vpApplication.setAdapter(new FragmentStateAdapter(this) {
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
        // Must follow the assignment of fragments, because the navigator adapter and the offscreen
        // limit read fragments.size().
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(rootView.getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titles[index]);
                colorTransitionPagerTitleView.setTextSize(15);
                // Text is 15sp, and horizontal padding is 50 raw pixels on each side.
                colorTransitionPagerTitleView.setPadding(50, 0, 50, 0);
                colorTransitionPagerTitleView.setNormalColor(ResUtils.getColor(R.color.color_333333));
                colorTransitionPagerTitleView.setSelectedColor(ResUtils.getColor(R.color.color_0E82F6));
                colorTransitionPagerTitleView.setOnClickListener(v -> vpApplication.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line is exactly 30dp wide and 2dp high with a 3dp corner radius. Unlike
                // ShopDetailFragment, it sets no vertical offset.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ResUtils.getColor(R.color.color_0E82F6));
                return indicator;
            }
        });
        magicIndicatorChart.setNavigator(commonNavigator);
        // ViewPager2 takes a registered callback rather than a page change listener; each event is
        // passed to the strip unchanged.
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
        // A limit of 3 equals the page count, so every page stays created beside the current one.
        vpApplication.setOffscreenPageLimit(fragments.size());
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(true);
        // The bar is fixed at 45dp, and passing a null drawable removes the left back icon.
        titleBar.setHeight(DensityUtils.dp2px(45F));
        titleBar.setLeftImageDrawable((Drawable) null);
        return titleBar;
    }

}
