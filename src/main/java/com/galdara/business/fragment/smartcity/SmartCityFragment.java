package com.galdara.business.fragment.smartcity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.R;
import com.galdara.business.activity.Jump_ContentActivity;
import com.galdara.business.adapter.MenuCommonAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.MenuCommonBean;
import com.galdara.business.entity.SmartBannerBean;
import com.galdara.business.fragment.business.NucleicTestAreaFragment;
import com.galdara.business.fragment.business.ServiceGuildFragment;
import com.galdara.business.fragment.home.SystemNoticeFragment2;
import com.galdara.business.widget.ViewPagerHelper;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.adapter.recyclerview.XGridLayoutManager;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

/**
 * 首页（智慧城市）：店铺名称、政务服务菜单、轮播图、文章分类（惠民政策、政务动态、行业资讯）和未读消息数
 */
public class SmartCityFragment extends BaseFragment {

    @BindView(R.id.rvGovernmentMenu)
    RecyclerView rvNoticeList;
    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.sbMsgNum)
    SuperButton sbMsgNum;
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vpArticle)
    ViewPager2 vpArticle;
    @BindView(R.id.llCeiling)
    LinearLayout llCeiling;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;

    /**
     * 菜单末尾的“更多”，打开政务服务编辑页
     */
    private static final String MENU_MORE = "更多";

    /**
     * Same order as the pages built in initArticles.
     */
    private final String[] articleTitles = {"惠民政策", "政务动态", "行业资讯"};
    private MenuCommonAdapter menuAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_smart_city;
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(getContext());
        statusBar.setLayoutParams(layoutParams);
        tvTitle.setText(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "SHOP_NAME", ""));

        rvNoticeList.setLayoutManager(new XGridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false));
        rvNoticeList.setAdapter(menuAdapter = new MenuCommonAdapter());
        menuAdapter.setOnItemClickListener((adapter, view, position) -> onMenuClick(menuAdapter.getItem(position)));
        banner.setOnItemClickListener((xBanner, model, view, position) -> onBannerClick((SmartBannerBean) model));
        initArticles();

        smartLayout.setEnableLoadMore(false);
        smartLayout.setOnRefreshListener(refreshLayout -> loadData());
        loadData();
    }

    private void loadData() {
        loadMenu();
        loadBanner();
        loadUnreadCount();
    }

    /**
     * 政务服务菜单：店铺已选的模块（type 3），末尾加“更多”
     */
    private void loadMenu() {
        RxHttpFormParam param = RxHttp.postForm(Url.getBaseUrl() + Url.GET_ALL_MENU);
        param.add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        param.add("type", 3);
        param.asResponseList(MenuCommonBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> smartLayout.finishRefresh())
                .as(RxLife.as(this))
                .subscribe(menus -> {
                    MenuCommonBean more = new MenuCommonBean();
                    more.setName(MENU_MORE);
                    menus.add(more);
                    menuAdapter.setList(menus);
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    private void loadBanner() {
        RxHttp.postForm(Url.BANNER_LIST)
                .asResponseList(SmartBannerBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(banners -> {
                    banner.setBannerData(R.layout.item_banner, banners);
                    banner.loadImage((xBanner, model, view, position) ->
                            ImageLoader.get().loadImage((AppCompatImageView) view, ((SmartBannerBean) model).getXBannerUrl()));
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * 未读消息数：大于0时显示角标
     */
    private void loadUnreadCount() {
        RxHttp.postForm(Url.getBaseUrl() + Url.MESSAGE_UNREAD)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> {
                    JSONObject obj = new JSONObject(s);
                    int unRead = obj.optInt("data");
                    if ("200".equals(obj.optString("code")) && unRead > 0) {
                        sbMsgNum.setVisibility(View.VISIBLE);
                        sbMsgNum.setText(String.valueOf(unRead));
                    } else {
                        sbMsgNum.setVisibility(View.GONE);
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * 文章分类：惠民政策、政务动态、行业资讯
     */
    private void initArticles() {
        final BaseFragment[] fragments = {BePoliciesFragment.newInstance(),
                MoreGovernmentAffairsFragment.newInstance(),
                new SmartCityNewsListFragment()};
        vpArticle.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments[position];
            }

            @Override
            public int getItemCount() {
                return fragments.length;
            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return articleTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(articleTitles[index]);
                titleView.setTextSize(16);
                titleView.setNormalColor(ResUtils.getColor(R.color.color_333333));
                titleView.setSelectedColor(ResUtils.getColor(R.color.color_fc4b16));
                titleView.setOnClickListener(v -> vpArticle.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 28));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setColors(ResUtils.getColor(R.color.color_fc4b16));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bindIndicator(magicIndicator, vpArticle);
    }

    /**
     * Routes a menu item by its name, as the merchant workbench does; unknown names only toast.
     */
    private void onMenuClick(MenuCommonBean bean) {
        String name = bean.getName() == null ? "" : bean.getName();
        switch (name) {
            case MENU_MORE:
                openPage(EditGovernmentServiceFragment.class);
                break;
            case "在线咨询":
                openPageWithArg(OnlineConsultFragment.class, "isOnlineConsult", 2);
                break;
            case "政务咨询":
                openPage(ServiceGuildFragment.class);
                break;
            case "志愿活动":
                openPage(VolunteerActListFragment.class);
                break;
            case "平安法制":
                openPage(SafeAndSoundFragment.class);
                break;
            case "我的随手拍":
                openPage(MineReportEventFragment.class);
                break;
            case "核酸检测点":
                openPage(NucleicTestAreaFragment.class);
                break;
            default:
                ToastUtils.toast("攻城狮正在紧急开发中...");
        }
    }

    /**
     * Same rule as the app's BannerAdapter: jump type 5 shows the HTML content, 4 opens the
     * content as a link; other types do nothing.
     */
    private void onBannerClick(SmartBannerBean bean) {
        Integer jumpType = bean.getJumpType();
        if (jumpType == null) {
            return;
        }
        if (jumpType == 5) {
            Intent intent = new Intent(getContext(), Jump_ContentActivity.class);
            intent.putExtra("content", bean.getJumpContent());
            startActivity(intent);
        } else if (jumpType == 4) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getJumpContent())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 政务服务编辑完成后刷新菜单
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String event) {
        if ("editGovernmentService".equals(event)) {
            loadMenu();
        }
    }

    @OnClick({R.id.sbMsgNum, R.id.rlMsg, R.id.ivSearch})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivSearch) {
            openPage(SearchInfoFragment.class);
        } else {
            openPage(SystemNoticeFragment2.class);
        }
    }
}
