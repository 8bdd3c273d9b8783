/*
 * Shows one shop's detail page: a header image sized from the screen width, a four-tab pager of
 * child lists, and a tab strip that follows the pager. shopId is injected in initArgs, and every
 * request passes it. The SmartRefreshLayout's pull-to-refresh and load-more go to whichever tab is
 * current. This fragment keeps one page counter per tab and passes that counter, the refresh
 * layout and shopId to the child's load method. Tabs 1 to 3 also load their first page the first
 * time they are selected, guarded by one-shot flags.
 */
package com.galdara.business.fragment.home;

import android.content.Context;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ShopDetailBean;
import com.galdara.business.fragment.mine.AllProductsFragment;
import com.galdara.business.fragment.mine.PreferentialProductsFragment;
import com.galdara.business.fragment.mine.ShopActivityFragment;
import com.galdara.business.fragment.mine.ShopCommentFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.jetbrains.annotations.NotNull;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

/**
 * 门店详情
 *
 */
@Page(name = "门店详情", params = "shopId")
public class ShopDetailFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.appbarLayout)
    AppBarLayout appbarLayout;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.llHeadLayout)
    LinearLayout llHeadLayout;
    @BindView(R.id.rivShop)
    RadiusImageView rivShop;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vpShopDetail)
    ViewPager viewPager;
    @BindView(R.id.tvShopName)
    AppCompatTextView tvShopName;
    @BindView(R.id.tvBusinessHours)
    AppCompatTextView tvBusinessHours;
    @BindView(R.id.tvShopAddress)
    AppCompatTextView tvShopAddress;

    /**
     * Package-private so the generated injector can write it. It stays 0 until initArgs runs the
     * injection.
     */
    @AutoWired
    int shopId;

    /**
     * Indexed by pager position: 0 preferential products, 1 all products, 2 comments, 3
     * activities. The casts in onRefresh, onLoadMore and onPageSelected depend on this exact
     * order.
     */
    private BaseFragment[] fragments;

    /**
     * Page numbers start at 1, one counter per tab. Refresh resets the current tab's counter to 1,
     * and load-more increments it before the request, so the first load-more asks for page 2.
     */
    private int preferentialPage = 1;
    private int allProductsPage = 1;
    private int commentPage = 1;
    private int activityPage = 1;

    /**
     * True until the tab has been loaded on selection. Tab 0 has no flag because the initial
     * autoRefresh loads it through onRefresh.
     */
    private boolean commentLoaded = true;
    private boolean allProductsLoaded = true;
    private boolean activityLoaded = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_detail;
    }

    /**
     * rxhttp 获取门店详情信息
     */
    private void loadShopDetail() {
        // shopId is sent as a form field, and the response is parsed into ShopDetailBean and
        // observed on the main thread. RxLife ties the subscription to this fragment's lifecycle.
        RxHttpFormParam form = RxHttp.postForm(Url.SHOP_INFO_DETAIL);
        form.add("shopId", shopId);
        // doFinally stops the refresh header on success, error or disposal. The child loader also
        // receives the same layout from onRefresh.
        form.asResponse(ShopDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> smartLayout.finishRefresh())
                .as(RxLife.as(this))
                .subscribe(bean -> {

                }, throwable -> ToastUtils.toast(throwable.getMessage()));
    }

    /**
     * Runs the generated injector, which fills shopId from the arguments, so this must happen
     * before any request uses shopId.
     */
    @Override
    protected void initArgs() {
        //开启自动注入
        XRouter.getInstance().inject(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtils.initStatusBarStyle(getActivity(), true);
        // Image width is the screen width minus 30dp, and the height is half of that width.
        // Example: a 1080px screen at density 3 gives 1080 − 90 = 990 wide and 495 high.
        ViewGroup.LayoutParams layoutParams = rivShop.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(30.0F);
        layoutParams.height = layoutParams.width / 2;
        rivShop.setLayoutParams(layoutParams);
        //上拉、下拉刷新监听
        smartLayout.setOnRefreshLoadMoreListener(this);
        // autoRefresh leads to onRefresh, which loads the shop detail and page 1 of the current
        // tab.
        smartLayout.autoRefresh();

        // Fresh instances are created first; any that the pager restored from saved state then
        // replace them below.
        fragments = new BaseFragment[]{
                PreferentialProductsFragment.newInstance(),
                AllProductsFragment.newInstance(),
                ShopCommentFragment.newInstance(),
                ShopActivityFragment.newInstance()
        };
        // After a restore the pager re-attaches its own saved children, tagged by view and item id.
        for (int i = 0; i < fragments.length; i++) {
            // The tag matches the name FragmentPagerAdapter gives its pages, because item id
            // defaults to position. Without this swap, load calls would reach new instances that
            // are not attached, while the pager shows the restored ones.
            Fragment restored = getChildFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + i);
            if (restored instanceof BaseFragment) {
                fragments[i] = (BaseFragment) restored;
            }
        }
        // With this behavior only the visible page is resumed. getItem is consulted only when no
        // fragment with the page tag already exists.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.length;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }
        });
        // The indicator's count comes from this array, while the pager's count comes from
        // fragments.length. The array therefore needs four entries to match the tabs.
        String[] titles = ResUtils.getStringArray(R.array.shop_products_about);
        initMagicIndicator(titles);
    }

    @Override
    protected TitleBar setupTitleBar() {
        // Immersive mode lets the bar lie under the status bar styled in initViews; the back arrow
        // is swapped for a white one.
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(true);
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(R.drawable.arrow_left_white));
        return titleBar;
    }

    /**
     * Reloads the shop detail, then reloads only the current tab from page 1. The other tabs'
     * counters keep their values.
     */
    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        loadShopDetail();
        if (viewPager.getCurrentItem() == 0) {
            preferentialPage = 1;
            ((PreferentialProductsFragment) fragments[viewPager.getCurrentItem()]).loadProducts(refreshLayout, preferentialPage, shopId);
        } else if (viewPager.getCurrentItem() == 1) {
            allProductsPage = 1;
            ((AllProductsFragment) fragments[viewPager.getCurrentItem()]).loadProducts(refreshLayout, allProductsPage, shopId);
        } else if (viewPager.getCurrentItem() == 2) {
            commentPage = 1;
            ((ShopCommentFragment) fragments[viewPager.getCurrentItem()]).loadComments(refreshLayout, commentPage, shopId);
        } else if (viewPager.getCurrentItem() == 3) {
            activityPage = 1;
            ((ShopActivityFragment) fragments[viewPager.getCurrentItem()]).loadActivities(refreshLayout, activityPage, shopId);
        }
    }

    /**
     * Pre-increment stores the new page before the request. Example: allProductsPage 1 becomes 2,
     * and page 2 is requested. The counter stays advanced whatever the request's result.
     */
    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        if (viewPager.getCurrentItem() == 0) {
            ((PreferentialProductsFragment) fragments[viewPager.getCurrentItem()]).loadProducts(refreshLayout, ++preferentialPage, shopId);
        } else if (viewPager.getCurrentItem() == 1) {
            ((AllProductsFragment) fragments[viewPager.getCurrentItem()]).loadProducts(refreshLayout, ++allProductsPage, shopId);
        } else if (viewPager.getCurrentItem() == 2) {
            ((ShopCommentFragment) fragments[viewPager.getCurrentItem()]).loadComments(refreshLayout, ++commentPage, shopId);
        } else if (viewPager.getCurrentItem() == 3) {
            ((ShopActivityFragment) fragments[viewPager.getCurrentItem()]).loadActivities(refreshLayout, ++activityPage, shopId);
        }
    }

    /**
     * Builds the tab strip from titles; clicking a title moves the pager to that index.
     */
    private void initMagicIndicator(String[] titles) {
        CommonNavigator commonNavigator = new CommonNavigator(rootView.getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titles[index]);
                colorTransitionPagerTitleView.setTextSize(16);
                // Padding is 40 raw pixels on each side, while setTextSize(16) is in sp.
                colorTransitionPagerTitleView.setPadding(40, 0, 40, 0);
                colorTransitionPagerTitleView.setNormalColor(ResUtils.getColor(R.color.color_333333));
                colorTransitionPagerTitleView.setSelectedColor(ResUtils.getColor(R.color.color_fc4b16));
                colorTransitionPagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 25dp width rather than at the title's
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                // During a swipe the line's start edge accelerates and its end edge decelerates,
                // so the line stretches and then shrinks.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ResUtils.getColor(R.color.color_fc4b16));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // The navigator does not watch the pager itself; forwarding these three events is what
        // moves the strip during swipes and clicks.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {
                magicIndicator.onPageScrollStateChanged(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
                // Inside onPageSelected, getCurrentItem equals position, so the cast targets the
                // selected tab. Each of tabs 1 to 3 loads page 1 once with smartLayout as the
                // layout, then clears its flag; after that only refresh reloads it.
                if (position == 1) {
                    if (allProductsLoaded) {
                        allProductsPage = 1;
                        ((AllProductsFragment) fragments[viewPager.getCurrentItem()]).loadProducts(smartLayout, allProductsPage, shopId);
                        allProductsLoaded = false;
                    }
                } else if (position == 2) {
                    if (commentLoaded) {
                        commentPage = 1;
                        ((ShopCommentFragment) fragments[viewPager.getCurrentItem()]).loadComments(smartLayout, commentPage, shopId);
                        commentLoaded = false;
                    }
                } else if (position == 3) {
                    if (activityLoaded) {
                        activityPage = 1;
                        ((ShopActivityFragment) fragments[viewPager.getCurrentItem()]).loadActivities(smartLayout, activityPage, shopId);
                        activityLoaded = false;
                    }
                }
            }
        });
        //设置预加载
        viewPager.setOffscreenPageLimit(fragments.length);
    }

}
