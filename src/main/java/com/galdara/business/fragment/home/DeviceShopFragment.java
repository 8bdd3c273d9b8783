/*
 * Shows device categories as swipeable tabs, each one a DeviceList2Fragment for one entry of the
 * device_product_type dictionary. initViews only calls loadTabs. When the list arrives, loadTabs
 * fills titles and fragments in step, sets a FragmentStateAdapter on the ViewPager2, and then
 * calls initIndicator to build the tab strip. The indicator and the pager stay in sync both ways:
 * tapping a title moves the pager, and a page callback feeds the pager's scrolling back to the
 * MagicIndicator. Nothing appears in the tab area until the request succeeds; a failure only shows
 * a toast.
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

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.DictSelectBeanSimple;
import com.galdara.business.core.http.OnError;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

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

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * 安防设备
 */
@Page(name = "安防设备")
public class DeviceShopFragment extends BaseFragment {

    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicatorChart;

    @BindView(R.id.view_pager)
    ViewPager2 vpApplication;

    /**
     * Tab pages and their titles, filled together by loadTabs so that the same index refers to the
     * same category.
     */
    List<Fragment> fragments = new ArrayList<>();
    protected List<String> titles = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_shop;
    }

    private void initIndicator(List<String> titles) {
        // The navigator builds the title views and the underline from the adapter below, and is
        // then attached to the MagicIndicator.
        CommonNavigator commonNavigator = new CommonNavigator(rootView.getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from fragments, not titles. The two lists have equal length
                // because loadTabs adds to both for each entry.
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                // The text size of 14 uses TextView's default sp unit, while the padding of 30 is
                // in pixels.
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setPadding(30, 0, 30, 0);
                simplePagerTitleView.setNormalColor(ResUtils.getColor(R.color.color_333333));
                simplePagerTitleView.setSelectedColor(ResUtils.getColor(R.color.color_fc4b16));
                // index is captured for each view, so each title moves the pager to its own page.
                simplePagerTitleView.setOnClickListener(v -> vpApplication.setCurrentItem(index));
                return simplePagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 36dp width set below rather than
                // at the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 36.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
                indicator.setYOffset(UIUtil.dip2px(context, 0.0));
                // The start and end of the line use different interpolators, so during a swipe
                // they do not move in step.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ResUtils.getColor(R.color.color_F42614));
                return indicator;
            }
        });
        magicIndicatorChart.setNavigator(commonNavigator);
        // Forwarding all three pager events lets the indicator follow swipes as well as taps.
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

        // ViewPager2 rejects a limit of 0, so the call is skipped when no tabs were loaded;
        // otherwise every tab page is kept alive off screen.
        if (!fragments.isEmpty()) {
            vpApplication.setOffscreenPageLimit(fragments.size());
        }
    }

    private void loadTabs() {
        RxHttpJsonParam paramJson = RxHttp.postJson(Url.DICT_SELECT_SIMPLE);
        paramJson.add("dictType", "device_product_type");
        paramJson.asResponseList(DictSelectBeanSimple.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(list -> {
                    for (DictSelectBeanSimple bean : list) {
                        // Keeps only the text before the first 设备 in the label; a label without it
                        // is kept whole.
                        titles.add(bean.getDictLabel().split("设备")[0]);
                        // Each tab's list is created with the dictionary value, which that list
                        // sends as its deviceType.
                        fragments.add(DeviceList2Fragment.newInstance(bean.getDictValue()));
                    }
                    // The adapter is bound to this fragment, and createFragment returns the
                    // instance already built for that position.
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
                    // Runs after the adapter is set, so the indicator is built from the filled
                    // lists.
                    initIndicator(titles);
                }, (OnError) errorInfo -> ToastUtils.toast("" + errorInfo.getErrorMsg()));
    }

    @Override
    protected void initViews() {
        loadTabs();
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        // Keeps the title bar from the base class but makes it non-immersive and gives it a white
        // left arrow.
        titleBar.setImmersive(false);
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        return titleBar;
    }
}
