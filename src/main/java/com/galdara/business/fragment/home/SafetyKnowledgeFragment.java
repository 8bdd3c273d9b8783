/*
 * Hosts a tab strip and a ViewPager2 whose tabs come from the server. On the first resume,
 * loadTabs posts a request for the "knowledge" tabs and shows a loading dialog while it runs. On
 * success it builds one SafetyKnowledgeChildFragment and one title per returned tab, in the same
 * order. It then sets a pager adapter over the fragment list and calls initIndicator, which builds
 * the tab strip from the title list and links tab clicks and pager scrolling in both directions.
 * The lists are filled only once, so the pager contents stay fixed after the first successful
 * load.
 */
package com.galdara.business.fragment.home;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.SafeKnowledgeTabBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.jetbrains.annotations.NotNull;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

@Page
public class SafetyKnowledgeFragment extends BaseFragment {
    @BindView(R.id.magicIndicatorSafety)
    MagicIndicator magicIndicator;
    @BindView(R.id.vpSafety)
    ViewPager2 viewPager;
    /**
     * Index i of fragments and of titles describes the same tab, and the pager adapter reads this
     * list directly.
     */
    final List<BaseFragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    /**
     * Guards onResume so that tabs are requested at most once per fragment instance.
     */
    private Boolean hasLoaded = false;

    /**
     * Must run after the pager adapter is set and the lists are filled, because getCount and
     * getTitleView read titles.
     */
    private void initIndicator(List<String> titles) {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titles.get(i));
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.setPadding(30, 0, 30, 0);
                colorTransitionPagerTitleView.setNormalColor(ResUtils.getColor(R.color.color_333333));
                colorTransitionPagerTitleView.setSelectedColor(ResUtils.getColor(R.color.color_fc4b16));
                // Tapping a tab moves the pager, and the page change callback below then moves the
                // indicator.
                colorTransitionPagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(i));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws a filled rounded block behind the selected tab, with a 3dp corner radius
                // and 3dp vertical padding.
                WrapPagerIndicator wrapPagerIndicator = new WrapPagerIndicator(context);
                wrapPagerIndicator.setFillColor(Color.parseColor("#ebe4e3"));
                wrapPagerIndicator.setRoundRadius(DensityUtils.dp2px(3.0F));
                wrapPagerIndicator.setVerticalPadding(DensityUtils.dp2px(3.0F));
                return wrapPagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Keep the indicator in sync with the pager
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
        // The check avoids passing 0, which ViewPager2 rejects as an offscreen limit; with n tabs,
        // all n pages are kept alive.
        if (!fragments.isEmpty()) {
            viewPager.setOffscreenPageLimit(fragments.size());
        }
    }

    public static SafetyKnowledgeFragment newInstance() {
        return new SafetyKnowledgeFragment();
    }

    private void loadTabs() {
        RxHttpFormParam param = RxHttp.postForm(Url.getVillageUrl() + Url.GET_SAFE_TAB_DATA);
        param.add("type", "knowledge");
        param.asResponseList(SafeKnowledgeTabBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) call -> {
                            // The loading view appears when the request is subscribed, and
                            // doFinally dismisses it after either success or error.
                            showLoadingWithMessage("加载中...");
                            showLoading();
                        }
                )
                .doFinally(() -> {
                            dismissLoading();
                        }
                )
                .as(RxLife.as(this))
                .subscribe(safeTabBean -> {
                    for (int i = 0; i < safeTabBean.size(); i++) {
                        // Each tab's type and id become the arguments of its child page.
                        fragments.add(SafetyKnowledgeChildFragment.newInstance(safeTabBean.get(i).getType(), safeTabBean.get(i).getId()));
                        titles.add(safeTabBean.get(i).getTitle());
                    }
                    // Because this fragment hosts the adapter, the child pages live in its child
                    // fragment manager, and createFragment returns the prebuilt instances instead
                    // of creating new ones.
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
                    // Receives the same list instance that was just filled.
                    initIndicator(titles);
                }, throwable -> {
                    // A failed request leaves the pager empty; doFinally hides the loading view.
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_safety_knowledge;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tabs are requested only on the first resume
        if (!hasLoaded) {
            loadTabs();
            // The flag is set when the request starts, not when it succeeds, so a failed load is
            // not retried on a later resume.
            hasLoaded = true;
        }
    }
}
