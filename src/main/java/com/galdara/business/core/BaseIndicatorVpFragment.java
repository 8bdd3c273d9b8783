/*
 * Fragment with a tab strip linked to a ViewPager2 of fragments. initViews finds the layout's
 * views and, unless shouldSetupViewPager returns false, setupViewPager takes the fragments from
 * createFragments for the pager adapter and the titles from createTitles for the navigator
 * adapter, then bindIndicator attaches the navigator and forwards page events to the indicator.
 * Titles and fragments are paired by index, since tapping title i selects page i. Created title
 * views are cached in titleViews so findTitleView can look them up by text.
 */
package com.galdara.business.core;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.galdara.business.R;
import com.xuexiang.xui.utils.ResUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.jetbrains.annotations.NotNull;

/**
 * 带联动的指示器的VP TabLayout Title的Fragment
 */

public abstract class BaseIndicatorVpFragment extends BaseTitleFragment {

    protected View includedTitle;

    protected View rootView;
    protected ConstraintLayout indicatorContainer;
    protected LinearLayout container;
    protected MagicIndicator magicIndicator;
    protected ViewPager2 viewPager;

    /**
     * Replaced by the list from createTitles in setupViewPager.
     */
    protected List<String> titles = new ArrayList<>();
    protected CommonNavigatorAdapter navigatorAdapter;
    /**
     * Filled as the navigator asks for title views, one slot per index.
     */
    protected List<SimplePagerTitleView> titleViews = new ArrayList<>();
    /**
     * The pager adapter reads this field on every call, so it must hold the same number of items
     * as titles.
     */
    protected List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.layout_common_indicator_vp;
    }


    @Override
    protected void initViews() {
        // Runs the parent setup first.
        super.initViews();
        includedTitle = findViewById(R.id.include_title);
        rootView = findViewById(R.id.con_root);
        indicatorContainer = (ConstraintLayout) findViewById(R.id.con_indicator);
        container = (LinearLayout) findViewById(R.id.ll_container);
        magicIndicator = findViewById(R.id.magicIndicator);
        viewPager = findViewById(R.id.view_pager);
        // When this returns false, titles and fragments stay empty and navigatorAdapter stays
        // null.
        if (shouldSetupViewPager()) {
            setupViewPager();
        }
    }


    /**
     * 带viewpager的配置
     */
    protected void setupViewPager() {
        // Assigned before the adapter is set, because the adapter reads this field for its count
        // and items.
        fragments = createFragments();
        viewPager.setAdapter(new FragmentStateAdapter(this) {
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
        titles = createTitles();
        // The navigator adapter must exist before bindIndicator, which hands it to the
        // CommonNavigator.
        setupNavigatorAdapter(titles);
        bindIndicator(magicIndicator, titles);
    }

    /**
     * 设置导航栏适配器
     */
    protected void setupNavigatorAdapter(List<String> titles) {
        navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads the list passed in, not the titles field, so a later reassignment of the
                // field does not change the count.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = createTitleView(context);

                String title = titles.get(index);
                configureTitleView(simplePagerTitleView, title, index);
                // Each call stores the view at its index in titleViews, replacing an older one.
                // findTitleView returns the first match in that list.
                if (index < titleViews.size()) {
                    titleViews.set(index, simplePagerTitleView);
                } else {
                    titleViews.add(simplePagerTitleView);
                }
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                configureIndicator(context, indicator);
                return indicator;
            }
        };
    }

    /**
     * 绑定指示器
     */
    protected void bindIndicator(MagicIndicator magicIndicator, List<String> titles) {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // ViewPager2 events are relayed by hand through this callback, which keeps the indicator
        // in step with scrolling and selection.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
        // Keeps every page alive off screen. With zero titles the call is skipped, since
        // ViewPager2 rejects a limit of 0.
        if (titles.size() > 0) {
            viewPager.setOffscreenPageLimit(titles.size());
        }
    }

    /**
     * 配置每个title的View
     */
    protected void configureTitleView(SimplePagerTitleView simplePagerTitleView, String title, int position) {
        simplePagerTitleView.setText(title);
        simplePagerTitleView.setTextSize(14);
        // The padding values are raw pixels, not dp.
        simplePagerTitleView.setPadding(30, 0, 30, 0);
        simplePagerTitleView.setNormalColor(ResUtils.getColor(R.color.color_333333));
        simplePagerTitleView.setSelectedColor(ResUtils.getColor(R.color.color_fc4b16));
        // The captured index selects the page at that index.
        simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(position));
    }

    /**
     * 配置指示器
     */
    protected void configureIndicator(Context context, LinePagerIndicator indicator) {
        // In exact mode the line width of 56dp set below is used, and dip2px converts each dp
        // value to pixels for this context.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 2));
        indicator.setLineWidth(UIUtil.dip2px(context, 56));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        indicator.setYOffset(UIUtil.dip2px(context, 0));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(ResUtils.getColor(R.color.color_F42614));
    }

    protected abstract List<String> createTitles();

    /**
     * Subclasses can return their own title view type here.
     */
    protected SimplePagerTitleView createTitleView(Context context) {
        return new SimplePagerTitleView(context);
    }

    protected abstract List<Fragment> createFragments();

    /**
     * For example, with titles "全部" and "待付款", searching "付款" returns the second view. The match
     * uses contains on trimmed text, and null comes back when no view matches or none has been
     * created yet.
     */
    protected SimplePagerTitleView findTitleView(String title) {
        for (int i = 0; i < titleViews.size(); i++) {
            if (titleViews.get(i).getText().toString().trim().contains(title)) {
                return titleViews.get(i);
            }
        }
        return null;
    }

    protected boolean shouldSetupViewPager() {
        // Subclasses return false to skip pager and indicator setup.
        return true;
    }

}
