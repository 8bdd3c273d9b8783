/*
 * Shows a shop's home page: a collapsing header with an image banner, logo, name, rating, sales,
 * hours and address, above four tabbed pages in a ViewPager2. initViews sizes the status-bar
 * strip, works out scrollRange, starts loadShopInfo, then sets up the pager and its tab strip. The
 * AppBarLayout offset listener turns scroll distance into an alpha, and updateTitleBarAlpha uses
 * it to show or hide the title bar and status strip. loadShopInfo fills the header from one form
 * POST and stores shopPhone, so the phone button does nothing until that load succeeds.
 */
package com.galdara.business.fragment.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.BannerInfoBean;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.ShopInfoBean;
import com.galdara.business.utils.MyPermissionUtils;
import com.galdara.business.widget.ShopRatingBarView;
import com.galdara.business.widget.ViewPagerHelper;
import com.galdara.business.widget.indicator.MySimplePagerTitleView;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.entity.BaseBannerInfo;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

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

import rxhttp.RxHttp;

@Page(name = "门店主页")
public class ShopHomePageFragment extends BaseFragment {
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.cl_appbar)
    ConstraintLayout clAppbar;
    @BindView(R.id.cl_title_bar)
    ConstraintLayout clTitleBar;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vpHome2)
    ViewPager2 vpHome2;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.atvDetailTitle)
    AppCompatTextView atvDetailTitle;
    @BindView(R.id.rivShopImage)
    RadiusImageView rivShopImage;
    @BindView(R.id.atvShopName)
    AppCompatTextView atvShopName;
    @BindView(R.id.shopEvaluate)
    ShopRatingBarView shopEvaluate;
    @BindView(R.id.atvEvaluate)
    AppCompatTextView atvEvaluate;
    @BindView(R.id.atvSaleNum)
    AppCompatTextView atvSaleNum;
    @BindView(R.id.atvWorkTime)
    AppCompatTextView atvWorkTime;
    @BindView(R.id.atvShopAddress)
    AppCompatTextView atvShopAddress;
    @BindView(R.id.banner)
    XBanner banner;


    /**
     * Holds BannerInfoBean entries with full image urls; refilled on each successful load and
     * handed to the XBanner.
     */
    private List<BaseBannerInfo> banners = new ArrayList<>();
    /**
     * The indicator's getCount reads this array while the pager counts pages, so it must keep the
     * same length and order as pages, or a tab would open the wrong page or none.
     */
    private String[] tabTitles = new String[]{"产品", "动态", "周边", "详情"};
    /**
     * Built once per fragment instance; createFragment makes a new instance of the page at each
     * index, with its arguments.
     */
    private final BaseFragment[] pages = new BaseFragment[]{
            GoodsListFragment.newInstance(),
            ShopTrendsFragment.newInstance(),
            ShopPeripheryFragment.newInstance(),
            ShopDetailFragment.newInstance()
    };
    /**
     * Null until loadShopInfo succeeds; callShopPhone returns without doing anything while it is
     * null or empty.
     */
    private String shopPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_home_page;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.initStatusBarStyle(requireActivity(), false);
        //状态栏
        int sHight = StatusBarUtils.getStatusBarHeight(requireContext());
        // Sizes the statusBar placeholder view to the real status bar height so the header content
        // starts below it; the same height is used in the min-height and scrollRange sums below.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = sHight;
        statusBar.setLayoutParams(layoutParams);


        // The collapsed app bar keeps room for DensityUtils.dp2px(45.0f) plus the status bar strip, so
        // the title bar stays visible under it.
        clAppbar.setMinimumHeight(DensityUtils.dp2px(45.0f) + sHight);
        // This is the distance the header fades over. The listener divides by scrollRange / 2
        // using integer division, so scrollRange 301 gives 150; an offset of -150 then yields
        // alpha 1.0 and -300 yields 2.0, the points where updateTitleBarAlpha starts and ends the
        // fade.
        scrollRange = DensityUtils.dp2px(142.0f) - sHight;
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // i is 0 when fully expanded and grows more negative as the bar collapses, hence
                // abs. alpha is not capped, so values above 2 reach the last branch of
                // updateTitleBarAlpha.
                float alpha = (float) Math.abs(i) / (scrollRange / 2);
                updateTitleBarAlpha(alpha);
            }
        });

        // Runs before the pager is set up; its result arrives later on the main thread and only
        // touches header views.
        loadShopInfo();

        vpHome2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @NotNull
            @Override
            public Fragment createFragment(int position) {
                // position runs from 0 to pages.length - 1, as reported by getItemCount. The pager
                // asks again for a page that it destroyed, so each call gets a new instance.
                Fragment page = getChildFragmentManager().getFragmentFactory().instantiate(requireContext().getClassLoader(), pages[position].getClass().getName());
                page.setArguments(pages[position].getArguments());
                return page;
            }

            @Override
            public int getItemCount() {
                return pages.length;
            }
        });

        initMagicIndicator();
    }


    /**
     * Builds the tab strip from tabTitles. Adjust mode spreads the titles across the full width
     * instead of letting them scroll. Tapping a title calls setCurrentItem directly, and the
     * finished strip is then passed with vpHome2 to ViewPagerHelper.bindIndicator.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(requireContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                MySimplePagerTitleView commonPagerTitleView = new MySimplePagerTitleView(context);
                commonPagerTitleView.setIsSetTextSelectBold(true);
                commonPagerTitleView.setText(tabTitles[index]);
                commonPagerTitleView.setTextSize(15);
                // The normal and selected colours are the same, so the selected tab stands out
                // only through the bold setting above and the indicator line.
                commonPagerTitleView.setNormalColor(ResUtils.getColor(R.color.color_010101));
                commonPagerTitleView.setSelectedColor(ResUtils.getColor(R.color.color_010101));
                commonPagerTitleView.setOnClickListener(v -> {
                    vpHome2.setCurrentItem(index);
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 28 dp width set below instead of
                // matching each title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 28));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setColors(ResUtils.getColor(R.color.color_fa3d05));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bindIndicator(magicIndicator, vpHome2);
    }

    /**
     * Set once in initViews from the status bar height and read by the offset listener on every
     * scroll.
     */
    private int scrollRange;

    /**
     * Maps alpha to the header's title-bar states. At 0 (fully expanded) the title bar is
     * transparent, the detail title is hidden and the status strip is invisible. Above 0 up to 1
     * the title bar is gone. Between 1 and 2 the status strip, title bar and detail title fade in
     * together at alpha - 1 on white; for example 1.25 gives 0.25. Exactly 2, and every other
     * value (above 2 or NaN), end fully opaque on white.
     */
    private void updateTitleBarAlpha(Float alpha) {
        if (alpha == 0.0f) {
            clTitleBar.setVisibility(View.VISIBLE);
            clTitleBar.setBackgroundColor(ResUtils.getColor(R.color.transparent));
            atvDetailTitle.setAlpha(1.0f);
            atvDetailTitle.setVisibility(View.GONE);
            clTitleBar.setAlpha(1.0f);
            statusBar.setAlpha(0.0f);
        } else if (alpha == 2.0f) {
            statusBar.setAlpha(1.0f);
            clTitleBar.setAlpha(1.0f);
            clTitleBar.setVisibility(View.VISIBLE);
            clTitleBar.setBackgroundColor(ResUtils.getColor(R.color.white));
            atvDetailTitle.setAlpha(1.0f);
            atvDetailTitle.setVisibility(View.VISIBLE);
        } else {
            atvDetailTitle.setVisibility(View.VISIBLE);
            if (alpha > 0.0f && alpha <= 1.0f) {
                clTitleBar.setVisibility(View.GONE);
                clTitleBar.setBackgroundColor(ResUtils.getColor(R.color.transparent));
                statusBar.setAlpha(0.0f);
                clTitleBar.setAlpha(0.0f);
                atvDetailTitle.setAlpha(1.0f);
            } else if (alpha > 1.0f && alpha < 2.0f) {
                statusBar.setAlpha(alpha - 1.0f);
                clTitleBar.setAlpha(alpha - 1.0f);
                atvDetailTitle.setAlpha(alpha - 1.0f);
                clTitleBar.setVisibility(View.VISIBLE);
                clTitleBar.setBackgroundColor(ResUtils.getColor(R.color.white));
            } else {
                clTitleBar.setAlpha(1.0f);
                clTitleBar.setVisibility(View.VISIBLE);
                clTitleBar.setBackgroundColor(ResUtils.getColor(R.color.white));
                statusBar.setAlpha(1.0f);
                atvDetailTitle.setAlpha(1.0f);
            }
        }
    }


    /**
     * Results are observed on the main thread because the subscriber writes to views. The loading
     * dialog opens on subscribe, and doFinally closes it after success, error or disposal.
     * RxLife.as(this) ties the request to this fragment's lifecycle so the request is dropped when
     * the fragment goes away. Errors only show a toast with the message.
     */
    private void loadShopInfo() {
        RxHttp.postForm(Url.getBaseUrl() + Url.GET_SHOP_INFO)
                .asResponse(ShopInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) d -> {
                    showLoadingWithMessage("加载中...");
                })
                .doFinally(() -> dismissLoading())
                .as(RxLife.as(this))
                .subscribe(bean -> {
                    // A url containing "http" anywhere is used as it is; anything else is treated
                    // as a path under Url.BASE_IMAGE_URL. banners is cleared first, so a second
                    // load replaces what the first one added.
                    banners.clear();
                    for (String url : bean.getShopImageList()) {
                        if (url.contains("http")) {
                            banners.add(new BannerInfoBean(url));
                        } else {
                            banners.add(new BannerInfoBean(Url.BASE_IMAGE_URL + url));
                        }
                    }
                    // Each banner item is inflated from item_banner2. The loadImage callback casts
                    // that view to AppCompatImageView, so the layout's root must be one. It also
                    // casts model back to BannerInfoBean, since only those are added above.
                    banner.setBannerData(R.layout.item_banner2, banners);
                    banner.loadImage((banner, model, view, position) -> {
                        AppCompatImageView imageView = (AppCompatImageView) view;
                        BannerInfoBean bannerInfoBean = (BannerInfoBean) model;
                        ImageLoader.get().loadImage(imageView, bannerInfoBean.getXBannerUrl());
                    });

                    // A logo string may list several comma-separated images, and only the first is
                    // shown, with the same http rule as the banner. For example, "a.png,b.png"
                    // loads Url.BASE_IMAGE_URL + "a.png".
                    if (bean.getShopLogo().contains(",")) {
                        String[] urls = bean.getShopLogo().split(",");
                        if (urls[0].contains("http")) {
                            ImageLoader.get().loadImage(rivShopImage, urls[0]);
                        } else {
                            ImageLoader.get().loadImage(rivShopImage, Url.BASE_IMAGE_URL + urls[0]);
                        }
                    } else {
                        if (bean.getShopLogo().contains("http")) {
                            ImageLoader.get().loadImage(rivShopImage, bean.getShopLogo());
                        } else {
                            ImageLoader.get().loadImage(rivShopImage, Url.BASE_IMAGE_URL + bean.getShopLogo());
                        }
                    }
                    atvShopName.setText(bean.getShopName());
                    shopEvaluate.setStar(bean.getShopScore(), false);
                    // A count of 0 or less shows the no-reviews placeholder instead of a number.
                    atvEvaluate.setText(bean.getEvaluationNum() > 0 ? bean.getEvaluationNum() + "条评价" : "暂无评价");
                    atvSaleNum.setText("月售 " + bean.getSales());
                    atvWorkTime.setText("营业时间 " + bean.getShopServiceTime());
                    atvShopAddress.setText(TextUtils.isEmpty(bean.getShopAdress()) ? "暂无地址" : bean.getShopAdress());
                    shopPhone = bean.getShopPhone();
                }, (OnError) (ErrorInfo error) -> ToastUtils.toast(error.getErrorMsg()));
    }


    /**
     * ShopHomePageFragment_ViewBinding wires both ids to this method through debouncing listeners;
     * any other id falls through the switch with no effect.
     */
    @OnClick({R.id.aivBack, R.id.aivPhone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aivBack:
                popToBack();
                break;
            case R.id.aivPhone:
                callShopPhone();
                break;
        }
    }


    /**
     * 拨打电话
     */
    private void callShopPhone() {
        // Covers both a shop with no phone and a tap before loadShopInfo has succeeded: nothing
        // happens and no permission is asked for.
        if (TextUtils.isEmpty(shopPhone)) {
            return;
        }
        // ACTION_CALL dials straight away instead of opening the dialler, so it is started only
        // from onGranted, once the phone permission group is allowed.
        MyPermissionUtils.requestPermissions(requireContext(), new MyPermissionUtils.OnPermissionListener() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + shopPhone));
                startActivity(intent);
            }

            @Override
            public void onDenied() {
                // On denial the user is offered the app's system settings page, where the
                // permission can be granted by hand; cancelling leaves the call unplaced.
                MaterialDialog.Builder builder = new MaterialDialog.Builder(requireContext());
                builder.content("权限被拒绝，拨打电话功能无法正常使用！前往设置页面授权？");

                builder.positiveText("去设置");
                builder.negativeText(R.string.cancel);
                builder.onPositive((dialog, which) -> {
                    Uri packageURI = Uri.parse("package:" + requireContext().getPackageName());
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                    startActivity(intent);
                });
                builder.show();
            }
        }, Manifest.permission_group.PHONE);
    }
}
