/*
 * Builds the security home screen. It has a collapsing header with epidemic counters, a three-way
 * switcher over the latest notice, policy and guidance item, shortcut buttons to other pages, and
 * two child pages under a tab strip. On the first onResume four requests fill the counters and
 * cache the newest notice, policy and guidance items; the notice is rendered at once, while the
 * other two are rendered only when their label is tapped. Tapping a label sets selectedId, which
 * the detail-card clicks pass on. onOffsetChanged fades the status bar and title bar in as the app
 * bar collapses, and initViews must create fragments before setupTabs reads its length.
 */
package com.galdara.business.fragment.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.galdara.business.entity.EpidemicPreventionNoticeBean;
import com.galdara.business.entity.EpidemicPreventionPolicyBean;
import com.galdara.business.entity.EpidemicStatisticsBean;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.fragment.business.NucleicTestAreaFragment;
import com.galdara.business.utils.TimeUtils;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import org.jetbrains.annotations.NotNull;

import rxhttp.RxHttp;

public class SecurityFragment extends BaseFragment implements AppBarLayout.OnOffsetChangedListener {

    @BindView(R.id.appbarLayout)
    AppBarLayout appbarLayout;

    @BindView(R.id.titleBar)
    TitleBar titleBar;

    @BindView(R.id.ctLayout)
    LinearLayout ctLayout;

    @BindView(R.id.statusBar)
    View statusBar;

    @BindView(R.id.llFiling)
    LinearLayout llFiling;

    @BindView(R.id.llVisitorFiling)
    LinearLayout llVisitorFiling;

    @BindView(R.id.increaseNumOne)
    AppCompatTextView increaseNumOne;

    @BindView(R.id.increaseNumTwo)
    AppCompatTextView increaseNumTwo;

    @BindView(R.id.increaseNumThree)
    AppCompatTextView increaseNumThree;

    @BindView(R.id.increaseNumFour)
    AppCompatTextView increaseNumFour;

    @BindView(R.id.increaseNumFive)
    AppCompatTextView increaseNumFive;

    @BindView(R.id.increaseNumSix)
    AppCompatTextView increaseNumSix;

    @BindView(R.id.atvSecondRiskNum)
    AppCompatTextView atvSecondRiskNum;

    @BindView(R.id.atvContainmentAreaNum)
    AppCompatTextView atvContainmentAreaNum;

    @BindView(R.id.atvIsolationZoneNum)
    AppCompatTextView atvIsolationZoneNum;

    @BindView(R.id.atvContentOne)
    AppCompatTextView atvContentOne;
    @BindView(R.id.atvContentTwo)
    TextView atvContentTwo;
    @BindView(R.id.atvContentThree)
    AppCompatTextView atvContentThree;

    @BindView(R.id.viewPager)
    ViewPager2 viewPager;

    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;

    /**
     * Filled in initViews with one page per entry of tabTitles, in the same order. Both the pager
     * adapter and setupTabs read it, so it is null before initViews.
     */
    private BaseFragment[] fragments;

    @BindView(R.id.viewOne)
    View viewOne;
    @BindView(R.id.viewTwo)
    View viewTwo;
    @BindView(R.id.viewThree)
    View viewThree;

    @BindView(R.id.ctlLayoutOne)
    ConstraintLayout ctlLayoutOne;
    @BindView(R.id.ctlLayoutTwo)
    ConstraintLayout ctlLayoutTwo;

    @BindView(R.id.aivImage1)
    AppCompatImageView aivImage1;
    @BindView(R.id.atvTitle1)
    AppCompatTextView atvTitle1;
    @BindView(R.id.atvDepartment1)
    AppCompatTextView atvDepartment1;
    @BindView(R.id.atvTime1)
    AppCompatTextView atvTime1;
    @BindView(R.id.atvTime2)
    AppCompatTextView atvTime2;
    @BindView(R.id.atvContent1)
    AppCompatTextView atvContent1;

    /**
     * Newest item of the guidance article type, or null until loadPolicies for that type returns a
     * non-empty page. It is shown only when atvContentThree is tapped.
     */
    private EpidemicPreventionPolicyBean guidanceBean;

    /**
     * Set on the first onResume so the four requests run once per fragment instance, not on every
     * return to this screen.
     */
    private Boolean loaded = false;

    /**
     * Newest item of the policy article type; it is filled and read like guidanceBean, but shown
     * through atvContentTwo.
     */
    private EpidemicPreventionPolicyBean policyBean;

    /**
     * Newest notice, set by loadNotices; the atvContentOne tap reads its id.
     */
    private EpidemicPreventionNoticeBean noticeBean;

    /**
     * Keeps only the RGB bytes of the primary color and clears the alpha byte, so onOffsetChanged
     * can OR a computed alpha into the top byte. For example, 0xFF2196F3 becomes 0x002196F3.
     */
    private final int primaryColor = (ResUtils.getColor(R.color.colorPrimary)) & 0x00ffffff;

    /**
     * Id from the statistics response, passed as riskId to the site page; it stays null until
     * loadStatistics succeeds.
     */
    private Integer statisticsId;

    /**
     * Tab labels, one per page. Index i here must match index i of fragments, because a tab click
     * selects the pager page with the same index.
     */
    private final String[] tabTitles = new String[]{
            "安全知识",
            "安防报警",
    };

    public SecurityFragment() {
    }

    // Error callback of the policy request
    static void handleSecondaryError(ErrorInfo info) {
        // Only shows the message as a toast; no field or view changes.
        ToastUtils.toast(info.getErrorMsg());
    }

    /**
     * Requests the first page of one item for the given article type and keeps that single item in
     * the field matching the type. Views are not updated here. atvContentTwo and atvContentThree
     * read the cached bean when tapped, so the card shows the bean as it was at the last tap.
     */
    private void loadPolicies(String type) {
        RxHttp.get(Url.getVillageUrl() + Url.EPIDEMIC_PREVENTION_POLICY)
                .add("articleType", type).add("pageSize", 1).add("pageNum", 1)
                .asResponsePageList(EpidemicPreventionPolicyBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this)).subscribe((bean) -> {
            // A null or empty page leaves the cached bean unchanged.
            if (bean.getList() != null && !(bean.getList().size() == 0)) {
                // Only these two type strings are handled; a response for any other type is
                // dropped.
                switch (type) {
                    case "fangyizhishi":
                        guidanceBean = bean.getList().get(0);
                        break;
                    case "fangyizhengce":
                        policyBean = bean.getList().get(0);
                        break;
                }
            }
        }, SecurityFragmentSecondaryErrorHandler.INSTANCE);
    }

    /**
     * Fetches the newest notice (page 1, size 1) and, unlike policies, renders it into the notice
     * card straight away. A null or empty page returns before any field or view changes.
     */
    private void loadNotices() {
        RxHttp.get(Url.getVillageUrl() + Url.EPIDEMIC_PREVENTION_NOTICE)
                .add("pageNum", 1).add("pageSize", 1)
                .asResponsePageList(EpidemicPreventionNoticeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe((bean) -> {
                    if (bean.getList() == null || bean.getList().size() == 0) {
                        return;
                    }
                    // While the notice layout is shown, sets selectedId to the first notice's id,
                    // the same value the atvContentOne selection writes.
                    if (ctlLayoutOne.getVisibility() == View.VISIBLE) {
                        selectedId = String.valueOf(bean.getList().get(0).getNoticeId());
                    }
                    // noticeBean is kept so a later atvContentOne tap can restore selectedId from
                    // it.
                    noticeBean = bean.getList().get(0);
                    atvContent1.setText(bean.getList().get(0).getNoticeTitle());
                    // createTime is passed through TimeUtils.formatTime before display.
                    atvTime1.setText(TimeUtils.formatTime(bean.getList().get(0).getCreateTime()));
                }, SecurityErrorHandler2.INSTANCE);
    }


    /**
     * Posts an empty form to the statistics endpoint and writes the id and nine counters from the
     * response into the header text views.
     */
    private void loadStatistics() {
        RxHttp.postForm(Url.getVillageUrl() + Url.EPIDEMIC_STATISTICS)
                .asResponse(EpidemicStatisticsBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe((bean) -> {
                    // Saved for the three site shortcuts in onClick.
                    statisticsId = bean.getId();
                    increaseNumOne.setText(String.valueOf(bean.getMainland()));
                    increaseNumTwo.setText(String.valueOf(bean.getAsymptomatic()));
                    increaseNumThree.setText(String.valueOf(bean.getDefinite()));
                    increaseNumFour.setText(String.valueOf(bean.getAccumulatedDefinite()));
                    increaseNumFive.setText(String.valueOf(bean.getCure()));
                    increaseNumSix.setText(String.valueOf(bean.getDie()));
                    atvSecondRiskNum.setText(String.valueOf(bean.getRisk()));
                    atvContainmentAreaNum.setText(String.valueOf(bean.getControl()));
                    atvIsolationZoneNum.setText(String.valueOf(bean.getQuarantine()));
                }, SecurityFragmentErrorHandler.INSTANCE);
    }

    /**
     * Connects the tab strip and the pager in both directions. A title click sets the pager item,
     * and the pager callback forwards scroll state and selection to magicIndicator so the line
     * follows. It must run after fragments is assigned, because the offscreen limit reads its
     * length.
     */
    private void setupTabs() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The tab count comes from tabTitles while the pager's count comes from fragments,
                // so the two arrays must stay the same length.
                return tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(tabTitles[index]);
                simplePagerTitleView.setTextSize(16);
                // Padding is in raw pixels, not dp.
                simplePagerTitleView.setPadding(40, 0, 40, 0);
                simplePagerTitleView.setNormalColor(ResUtils.getColor(R.color.color_333333));
                simplePagerTitleView.setSelectedColor(ResUtils.getColor(R.color.color_fc4b16));
                simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                final LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 45dp width set below, not at the
                // title's width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 45));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                linePagerIndicator.setYOffset(UIUtil.dip2px(context, 5));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(ResUtils.getColor(R.color.color_fc4b16));
                return linePagerIndicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);

        // Swiping is disabled, so a tab click is the only way to change page.
        viewPager.setUserInputEnabled(false);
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
        // Keeps every page alive offscreen; with two fragments the limit is 2.
        viewPager.setOffscreenPageLimit(fragments.length);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.aivEnvironment, R.id.aivFireControl, R.id.aivProduction, R.id.aivPublicSecurity,
            R.id.atvContentOne, R.id.atvContentThree, R.id.atvContentTwo, R.id.atvNucleicTestArea,
            R.id.atvSeeMore, R.id.ctlLayoutOne, R.id.ctlLayoutTwo, R.id.ctlOne, R.id.ctlThree,
            R.id.ctlTwo, R.id.llFiling, R.id.llVisitorFiling})
    public void onClick(View view) {
        // Dispatches every bound click by view id. The three site shortcuts open the same page in
        // a new activity with selectIndex 0, 1 or 2. The two detail cards pass selectedId, whose
        // meaning depends on which label was tapped last.
        switch (view.getId()) {
            // selectIndex 0 for ctlOne; ctlTwo and ctlThree below use 1 and 2 with the same
            // riskId.
            case R.id.ctlOne: {
                PageOption pageOption = PageOption.to(EpidemicSiteFragment.class);
                pageOption.putInt("selectIndex", 0);
                pageOption.putString("riskId", String.valueOf(statisticsId));
                pageOption.setNewActivity(true);
                pageOption.open(this);
                break;
            }
            case R.id.aivProduction: {
                openPage(ProductionSafetyFragment.class);
                break;
            }
            case R.id.aivFireControl: {
                openPage(FireSafetyFragment.class);
                break;
            }
            case R.id.aivEnvironment: {
                openPage(EnvironmentalSafetyFragment.class);
                break;
            }
            case R.id.aivPublicSecurity: {
                openPage(PublicSecurityFragment.class);
                break;
            }
            case R.id.ctlTwo: {
                PageOption pageOption = PageOption.to(EpidemicSiteFragment.class);
                pageOption.putInt("selectIndex", 1);
                pageOption.putString("riskId", String.valueOf(statisticsId));
                pageOption.setNewActivity(true);
                pageOption.open(this);
                break;
            }
            case R.id.ctlThree: {
                PageOption pageOption = PageOption.to(EpidemicSiteFragment.class);
                pageOption.putInt("selectIndex", 2);
                pageOption.putString("riskId", String.valueOf(statisticsId));
                pageOption.setNewActivity(true);
                pageOption.open(this);
                break;
            }
            case R.id.llVisitorFiling: {
                openPage(KeyVisitorReportFragment.class);
                break;
            }
            case R.id.llFiling: {
                openPage(RoundTripReportingFragment.class);
                break;
            }
            case R.id.atvNucleicTestArea: {
                openPage(NucleicTestAreaFragment.class);
                break;
            }
            // Passes selectedId as noticeId. While the notice card is visible it holds the notice
            // id, set by loadNotices or by the atvContentOne tap.
            case R.id.ctlLayoutOne: {
                PageOption pageOption = PageOption.to(EpidemicPreventionDetailFragment.class);
                pageOption.putString("noticeId", selectedId);
                pageOption.setNewActivity(true);
                pageOption.open(this);
                break;
            }
            // The same card serves both policy and guidance items, so selectedId can be either
            // kind of id, always sent under the policyId key.
            case R.id.ctlLayoutTwo: {
                PageOption pageOption = PageOption.to(EpidemicPreventionDetailFragment.class);
                pageOption.putString("policyId", selectedId);
                pageOption.setNewActivity(true);
                pageOption.open(this);
                break;
            }
            case R.id.atvSeeMore: {
                openPage(EpidemicPreventionMoreFragment.class);
                break;
            }
            // Each of the three label cases highlights its own label and underline, resets the
            // other two and shows its card. It then points selectedId at that card's item, or at
            // null when the item has not loaded yet.
            case R.id.atvContentOne: {
                atvContentOne.setTextColor(ResUtils.getColor(R.color.color_0E82F6));
                atvContentTwo.setTextColor(ResUtils.getColor(R.color.color_333333));
                atvContentThree.setTextColor(ResUtils.getColor(R.color.color_333333));
                viewOne.setBackgroundColor(ResUtils.getColor(R.color.color_0E82F6));
                viewTwo.setBackgroundColor(Color.WHITE);
                viewThree.setBackgroundColor(Color.WHITE);
                ctlLayoutOne.setVisibility(View.VISIBLE);
                ctlLayoutTwo.setVisibility(View.GONE);
                selectedId = noticeBean != null ? String.valueOf(noticeBean.getNoticeId()) : null;
                break;
            }
            case R.id.atvContentTwo: {
                atvContentOne.setTextColor(ResUtils.getColor(R.color.color_333333));
                atvContentTwo.setTextColor(ResUtils.getColor(R.color.color_0E82F6));
                atvContentThree.setTextColor(ResUtils.getColor(R.color.color_333333));
                viewOne.setBackgroundColor(Color.WHITE);
                viewTwo.setBackgroundColor(ResUtils.getColor(R.color.color_0E82F6));
                viewThree.setBackgroundColor(Color.WHITE);
                ctlLayoutOne.setVisibility(View.GONE);
                ctlLayoutTwo.setVisibility(View.VISIBLE);
                // The policy card is filled from the cached bean on every tap, so it shows
                // whatever loadPolicies had stored by then.
                if (policyBean != null) {
                    ImageLoader.get().loadImage(aivImage1, Url.BASE_IMAGE_URL + policyBean.getThumbnail());
                    atvTitle1.setText(policyBean.getTitle());
                    atvDepartment1.setText(policyBean.getCenterName());
                    atvTime2.setText(policyBean.getCreated());
                    selectedId = policyBean.getId();
                } else {
                    selectedId = null;
                }
                break;
            }
            case R.id.atvContentThree: {
                atvContentOne.setTextColor(ResUtils.getColor(R.color.color_333333));
                atvContentTwo.setTextColor(ResUtils.getColor(R.color.color_333333));
                atvContentThree.setTextColor(ResUtils.getColor(R.color.color_0E82F6));
                viewOne.setBackgroundColor(Color.WHITE);
                viewTwo.setBackgroundColor(Color.WHITE);
                viewThree.setBackgroundColor(ResUtils.getColor(R.color.color_0E82F6));
                ctlLayoutOne.setVisibility(View.GONE);
                ctlLayoutTwo.setVisibility(View.VISIBLE);
                // Same card and fields as the policy case, filled from the guidance bean instead.
                if (guidanceBean != null) {
                    ImageLoader.get().loadImage(aivImage1, Url.BASE_IMAGE_URL + guidanceBean.getThumbnail());
                    atvTitle1.setText(guidanceBean.getTitle());
                    atvDepartment1.setText(guidanceBean.getCenterName());
                    atvTime2.setText(guidanceBean.getCreated());
                    selectedId = guidanceBean.getId();
                } else {
                    selectedId = null;
                }
                break;
            }
        }

    }

    /**
     * i is the app bar's vertical offset: 0 when fully expanded and negative while collapsing. Its
     * magnitude is capped at 120dp and scaled to 0-255. Example with 120dp = 360px: an offset of
     * -180 gives 180 * 255 / 360 = 127 by integer division, about half opaque, and any offset at
     * or beyond -360 gives 255.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

        int scrollRange = DensityUtils.dp2px(120);
        int in = Math.abs(i);
        int out = Math.min(in, scrollRange);
        int alpha = out * 0xFF / scrollRange;

        // alpha is shifted into the top byte and merged with the RGB kept in primaryColor; the
        // title text uses the same alpha on white.
        int mAlpha = (primaryColor | (alpha << 24));
        statusBar.setBackgroundColor(mAlpha);
        titleBar.setBackgroundColor(mAlpha);
        titleBar.setTitleColor(Color.argb(alpha, 0xFF, 0xFF, 0xFF));
    }

    /**
     * Id handed to the detail page by the ctlLayoutOne and ctlLayoutTwo clicks. It is written by
     * loadNotices and the three label clicks, and is null when the chosen item has not loaded.
     */
    private String selectedId;

    @Override
    public void onResume() {
        super.onResume();

        // The four requests start together and may finish in any order. loaded is set right after
        // they start, not when they succeed, so a failed request is not repeated on a later
        // resume.
        if (!loaded) {
            loadStatistics();
            loadNotices();

            loadPolicies("fangyizhengce");
            loadPolicies("fangyizhishi");


            loaded = true;
        }

    }

    // Error callback of the notice request
    static void handleSecurityError(ErrorInfo info) {
        ToastUtils.toast(info.getErrorMsg());
    }

    // Error callback of the statistics request
    static void handleError(ErrorInfo info) {
        ToastUtils.toast(info.getErrorMsg());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_security;
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    @Override
    protected void initViews() {
        // statusBar takes the height of the system status bar, so the header content starts below
        // it.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(getContext());
        statusBar.setLayoutParams(layoutParams);

        // ctLayout keeps a minimum height of the status bar plus 45dp.
        ctLayout.setMinimumHeight(layoutParams.height + DensityUtils.dp2px(45));

        // Registers onOffsetChanged, which drives the fade of the title bar.
        appbarLayout.addOnOffsetChangedListener(this);

        titleBar.setTitle("安防");
        // A null drawable removes the left icon.
        titleBar.setLeftImageDrawable((Drawable) null);

        ViewGroup.LayoutParams layoutParamsLlFiling = llFiling.getLayoutParams();
        ViewGroup.LayoutParams layoutParamsLlVisitorFiling = llVisitorFiling.getLayoutParams();

        // The two filing buttons share the screen width minus 34dp. Example: a 1080px screen at
        // density 3 gives (1080 - 102) / 2 = 489px each.
        int width = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(34)) / 2;

        layoutParamsLlFiling.width = width;
        layoutParamsLlVisitorFiling.width = width;

        llFiling.setLayoutParams(layoutParamsLlFiling);
        llVisitorFiling.setLayoutParams(layoutParamsLlVisitorFiling);


        // createFragment returns these same instances, so page i is always fragments[i]; the order
        // must match tabTitles.
        fragments = new BaseFragment[]{SafetyKnowledgeFragment.newInstance(), SecurityAlarmFragment.newInstance()};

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


        // Called last because it reads fragments.length and sets the offscreen limit on the pager,
        // which now has its adapter.
        setupTabs();
    }
}
