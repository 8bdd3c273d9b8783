/*
 * Drives the merchant's "mine" screen. It sizes a banner image and a four-column menu grid, then
 * fills them from three server calls: shop detail, office menu and volunteer state. Their results
 * are cached in fields and in default shared preferences. Shop detail loads on pull-to-refresh
 * (started once by autoRefresh in initListeners), on the first resume and on the REFRESH_AVATAR
 * event. Its response sets the name, address, avatar URL and the isShopOwner flag that the report
 * entry reads. onClick and onItemClick route taps to other pages, some choices depending on that
 * cached state, and the party entry first asks the server which page to open.
 */
package com.galdara.business.fragment.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.business.R;
import com.galdara.business.activity.ChangeAvatarActivity;
import com.galdara.business.activity.TestActivity;
import com.galdara.business.adapter.MenuCommonAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.JudgeCanRegisterVolunteerBean;
import com.galdara.business.entity.MenuCommonBean;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ShopDetailBean;
import com.galdara.business.entity.enumtype.VolunteerApprovalState;
import com.galdara.business.fragment.AttendanceStatisticsFragment;
import com.galdara.business.fragment.SettingsFragment;
import com.galdara.business.fragment.WebViewFragment;
import com.galdara.business.fragment.business.MyAttentionFragment;
import com.galdara.business.fragment.business.PunchClockFragment2;
import com.galdara.business.fragment.home.ActivityManagerFragment;
import com.galdara.business.fragment.home.CustomerManagerFragment2;
import com.galdara.business.fragment.home.GoodsManagerFragment;
import com.galdara.business.fragment.party.ApplyPartyFailStatusFragment;
import com.galdara.business.fragment.party.ApplyPartyMemberFragment;
import com.galdara.business.fragment.party.ApplyPartyWaitStatusFragment;
import com.galdara.business.fragment.party.PartyConstructionFragment;
import com.galdara.business.fragment.smartcity.MineConsultFragment;
import com.galdara.business.fragment.smartcity.ShopManagerFragment;
import com.galdara.business.fragment.smartcity.VolunteerApplyRecordFragment;
import com.galdara.business.utils.JumpUtils;
import com.galdara.business.utils.UserUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.adapter.recyclerview.XGridLayoutManager;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.badge.Badge;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;
import rxhttp.RxHttpJsonParam;

@Page
public class MyFragment2 extends BaseFragment implements OnItemChildClickListener, OnItemClickListener, OnRefreshLoadMoreListener {
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    //头像
    @BindView(R.id.rivBusinessAvatar)
    RadiusImageView mIvAvatar;
    //是否申请成为志愿者  点击进入列表或填写界面
    @BindView(R.id.be_volunteer)
    SuperTextView mBeVolunteer;
    //志愿者活动  点击进入志愿者列表页面
    @BindView(R.id.mine_volunteer_activity)
    SuperTextView mTvMineVolunteerActivity;
    @BindView(R.id.ivBusinessBg)
    ImageView businessBg;
    @BindView(R.id.rvInternalOffice)
    RecyclerView officeRView;
    @BindView(R.id.stvResumptionApplication)
    SuperTextView stvResumptionApplication;

    @BindView(R.id.tvBusinessAddress)
    TextView tvBusinessAddress;

    @BindView(R.id.tvBusinessName)
    TextView businessName;
    private MenuCommonAdapter menuAdapter;
    private Badge resumptionBadge;
    /**
     * Last non-empty logo URL found by loadShopDetail; handed to ChangeAvatarActivity on an avatar
     * tap and still null if none has been found yet.
     */
    private String avatarUrl;
    /**
     * Written together with isVolunteerApply in loadVolunteerState, so onClick can read its audit
     * flag whenever isVolunteerApply is true.
     */
    private JudgeCanRegisterVolunteerBean volunteerJudgeBean;



    /**
     * Counts taps on the background image and returns to zero when the seventh tap opens the test
     * page.
     */
    private int clickCount = 0;
    /**
     * Keeps onResume from reloading the shop detail on every resume; only the first one triggers a
     * load.
     */
    private Boolean shopInfoLoaded = false;
    //判断是否已经申请成为志愿者 |true:已经申请 |false:未申请
    private Boolean isVolunteerApply = false;
    private List<MenuCommonBean> menuCommonBeanList = new ArrayList<>();


    /**
     * 判断是否是管理员
     */
    private Boolean isShopOwner = null;
    /**
     * When non-empty, the report entry shows this text as a toast instead of opening a page.
     */
    private String ownerErrorMsg = null;

    /**
     * Called to size the banner and wire the office grid before any data arrives; the grid's items
     * come later from loadOfficeMenu.
     */
    protected void initViews() {
        // 设置Banner的高度
        ViewGroup.LayoutParams layoutParams = businessBg.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth();
        // Keeps a 20:9 ratio: a 1080-pixel screen width gives 1080 * 9 / 20 = 486 pixels of
        // height, and integer division drops any fraction.
        layoutParams.height = ((layoutParams.width * 9) / 20);

        // Setting the params again makes the view lay itself out with the new size.
        businessBg.setLayoutParams(layoutParams);

        // 内部办公区
        officeRView.setLayoutManager(new XGridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false));
        // The adapter starts empty and is filled by loadOfficeMenu; taps on its items arrive in
        // onItemClick.
        menuAdapter = new MenuCommonAdapter();
        officeRView.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(this);

    }

    /**
     * An avatar refresh reloads the whole shop detail, which re-reads the cached logo before
     * falling back to the server one.
     */
    private void refreshAvatar() {
        loadShopDetail();
    }

    /**
     * 刷新商家详情
     */
    private void refreshShopDetail() {
        loadShopDetail();
    }

    /**
     * Posts the cached shopId, an empty string if none is stored, and applies the response to the
     * header views and caches on the main thread.
     */
    private void loadShopDetail() {
        RxHttpJsonParam param = RxHttp.postJson(Url.SHOP_INFO_DETAIL);
        param.add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        param.asResponse(ShopDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs on success, error or disposal, so the refresh header stops spinning
                    // whichever way the request ends.
                    smartLayout.finishRefresh();
                })
                .as(RxLife.as(this))
                .subscribe(bean -> {
                            // Only a non-null, non-empty yard id overwrites the cached YARD_ID; an
                            // empty one leaves the older value in place.
                            if (!(bean.getYardId() == null || bean.getYardId().isEmpty())) {
                                // 缓存Yard ID
                                SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "YARD_ID", bean.getYardId());
                            }

                            // 举报入口按登录时保存的角色区分商户主与店员
                            isShopOwner = "管理员".equals(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "isShopOwner", ""));
                            // Reads the name through getEnterprise(), so the response must carry
                            // an enterprise object for this line to work.
                            businessName.setText(bean.getEnterprise().getEnterpriseName());
                            tvBusinessAddress.setText(bean.getShopAdress());

                            // A cached SHOP_LOGO takes priority; the server's businessAvatar is
                            // used only when nothing is cached.
                            String strRemoteUrl = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "SHOP_LOGO", "");
                            if (TextUtils.isEmpty(strRemoteUrl)) {
                                strRemoteUrl = bean.getBusinessAvatar();
                            }

                            // With neither a cached nor a server URL, the default avatar is shown
                            // and avatarUrl keeps its previous value.
                            if (TextUtils.isEmpty(strRemoteUrl)) {
                                mIvAvatar.setImageResource(R.mipmap.ic_default_avatar);
                            } else {
                                avatarUrl = strRemoteUrl;
                                // Writing the chosen URL back keeps the cache equal to what is
                                // displayed, so later loads pick the same image first.
                                SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "SHOP_LOGO", strRemoteUrl);
                                ImageLoader.get().loadImage(mIvAvatar, strRemoteUrl);
                            }
                        }, (OnError) error -> ToastUtils.toast(error.getErrorMsg())
                );

    }


    /**
     * 内部办公区菜单（showLocation 5，与 BusinessFragment 相同）
     */
    private void loadOfficeMenu() {
        RxHttpFormParam param = RxHttp.postForm(Url.getBaseUrl() + Url.FUNCTION_LIST);
        param.add("showLocation", 5);
        // The returned list replaces the adapter contents as a whole; on error the grid keeps
        // whatever it showed before.
        param.asResponseList(MenuCommonBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(menuCommonBeans -> menuAdapter.setList(menuCommonBeans),
                        (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * 志愿者身份：是否已注册及审核状态，决定“成为志愿者”入口打开的页面
     */
    private void loadVolunteerState() {
        // Sends no body fields; the response alone says whether the user is registered and carries
        // the audit flag.
        RxHttp.postJson(Url.getBaseUrl() + Url.JUDGE_CAN_REGISTER_VOLUNTEER)
                .asResponse(JudgeCanRegisterVolunteerBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(bean -> {
                    volunteerJudgeBean = bean;
                    // isVolunteerApply decides which branch of the be_volunteer case runs in
                    // onClick.
                    isVolunteerApply = bean.isWhetherRegister();
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * Asks the village server for this merchant user's party-member state and opens the page
     * matching isAudit: 0 opens the waiting page, 1 the failure page with the server's cause, 2
     * the party construction page, and 3 the application form. Any other value, or a non-zero
     * code, opens nothing.
     */
    private void checkPartyStatus() {
        String businessUserId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", "");

        RxHttpJsonParam param = RxHttp.postJson(Url.getVillageUrl() + Url.GET_USER_PARTY_STATUS);
        param.add("merchantUserId", businessUserId);
        // The raw string is parsed by hand. A JSON parse failure inside this callback ends up in
        // the error callback, which only logs it.
        param.asString().as(RxLife.as(this)).subscribe(msg -> {
            JSONObject object = new JSONObject(msg);
            int code = object.getInt("code");
            if (code == 0) {
                // Cleared first; only the isAudit 2 branch sets the flag back to true.
                SPUtils.put(SPUtils.getDefaultSharedPreferences(), "isPartyMemberStatus", false);
                JSONObject data = object.getJSONObject("data");

                int isAudit = data.getInt("isAudit");
                if (isAudit == 0) {
                    PageOption.to(ApplyPartyWaitStatusFragment.class)
                            .setNewActivity(true)
                            .open(this);

                } else if (isAudit == 1) {
                    String cause = data.getString("cause");
                    Bundle bundle = new Bundle();
                    bundle.putString("cause", cause);
                    PageOption.to(ApplyPartyFailStatusFragment.class)
                            .setBundle(bundle)
                            .setNewActivity(true)
                            .open(this);

                } else if (isAudit == 2) {
                    SPUtils.put(SPUtils.getDefaultSharedPreferences(), "isPartyMemberStatus", true);
                    Bundle bundle = new Bundle();
                    bundle.putString("pageFrom", "merchant");
                    PageOption.to(PartyConstructionFragment.class)
                            .setBundle(bundle)
                            .setNewActivity(true)
                            .open(this);
                } else if (isAudit == 3) {
                    PageOption.to(ApplyPartyMemberFragment.class)
                            .setNewActivity(true)
                            .open(this);
                }

            }
        }, error -> {
            Log.e("test", String.valueOf(error.getMessage()));
        });
    }

    /**
     * Handles plain-string events on the main thread. The volunteer event reloads only the
     * volunteer state, the avatar event reloads the shop detail, and other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String msg) {
        switch (msg) {
            case "EVENT_BUS_REFRESH_VOLUNTEER_INFO":
                loadVolunteerState();
                break;
            case "REFRESH_AVATAR":
                refreshAvatar();
                break;
            default:
                break;
        }
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {

            // Not registered opens the volunteer form with VOLUNTEER_IS_APPLY true. Registered and
            // approved opens the same form with false. Registered in any other audit state opens
            // the result page, passing the audit flag.
            case R.id.be_volunteer:
                // 是否注册了志愿者
                if (!isVolunteerApply) {
                    // 修改志愿者信息
                    PageOption.to(ApplyUpdateVolunteerFragment.class)
                            .setNewActivity(true)
                            .putBoolean("VOLUNTEER_IS_APPLY", true)
                            .open(this);
                } else {
                    // Compares the cached audit flag with the approved state's int value, so the
                    // flag from the last loadVolunteerState response decides the page.
                    if (volunteerJudgeBean.getAuditFlag() == VolunteerApprovalState.STATE_APPROVAL_PASSED.value()) {
                        PageOption.to(ApplyUpdateVolunteerFragment.class)
                                .setNewActivity(true)
                                .putBoolean("VOLUNTEER_IS_APPLY", false)
                                .open(this);
                    } else {
                        PageOption.to(ApplyVolunteerResultFragment.class)
                                .setNewActivity(true)
                                .putInt("JUMP_KEY_APPLY_VOLUNTEER_AUDIT_FLAG", volunteerJudgeBean.getAuditFlag())
                                .open(this);
                    }
                }
                break;
            case R.id.rivBusinessAvatar:
                // 修改头像
                Intent intent = new Intent(getContext(), ChangeAvatarActivity.class);
                // Passes the last known logo URL; it is null when no logo has loaded yet.
                intent.putExtra("JUMP_KEY_AVATAR", avatarUrl);
                startActivity(intent);
                break;
            case R.id.mine_volunteer_activity:
                PageOption.to(VolunteerApplyRecordFragment.class)
                        .setNewActivity(true)
                        .putBoolean("JUMP_KEY_MY_VOLUNTEER_ACTIVITY", true)
                        .open(this);
                // 跳转志愿者活动列表
                break;
            case R.id.stvShopManager:
                // 店铺管理
                openPage(ShopManagerFragment.class);
                break;
            case R.id.btnSign:
                // 签到
                openPage(PunchClockFragment2.class);
                break;
            case R.id.stvShopInfo:
                // 商户信息
                openPageWithArg(WebViewFragment.class, "URL", (Object) Url.ENTERPRISE_INFORMATION);
                break;
            case R.id.stvShopHomePage:
                // 商户主页
                openPageWithArg(WebViewFragment.class, "URL", (Object) (Url.ENTERPRISE_HOME_PAGE + UserUtils.getUserId()));
                break;
            case R.id.stvMineConsult:
                // 咨询
                openPageWithArg(MineConsultFragment.class, "handleStatus", 2);
                break;
            // isShopOwner stays null until a shop detail response arrives, so tapping before then
            // shows the error toast and opens nothing.
            case R.id.stvMineReport:
                // 举报
                if (isShopOwner == null) {
                    ToastUtils.toast(getString(R.string.get_bus_owner_info_error));
                    return;
                }
                if (!TextUtils.isEmpty(ownerErrorMsg)) {
                    ToastUtils.toast(ownerErrorMsg);
                    return;
                }
                // JumpUtils picks the report page from the owner flag, giving owners and staff
                // different pages.
                PageOption.to(JumpUtils.getReportPage(isShopOwner))
                        .setNewActivity(true)
                        .open(this);
                break;
            case R.id.stvMineFollow:
                // 关注
                openPage(MyAttentionFragment.class);
                break;
            case R.id.stvSetting:
                // 设置
                openPage(SettingsFragment.class);
                break;
            // Hides the badge, when one exists, before opening the application page.
            case R.id.stvResumptionApplication:
                //复工申请
                if (resumptionBadge != null) {
                    resumptionBadge.hide(true);
                }
                openPage(ResumptionApplicationFragment.class);

                break;
            default:
                break;
        }
    }

    /**
     * Besides this first load, shop detail is refreshed by pull-to-refresh and the avatar event.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 首次显示时加载商家详情
        if (!shopInfoLoaded) {
            refreshShopDetail();
            shopInfoLoaded = true;
        }

    }

    /**
     * autoRefresh makes the layout call onRefresh, which loads the shop detail. Load-more is
     * switched off, so onLoadMore is never needed.
     */
    @Override
    protected void initListeners() {

        smartLayout.setOnRefreshLoadMoreListener(this);
        smartLayout.autoRefresh();
        smartLayout.setEnableLoadMore(false);

        // The menu and volunteer state load once here; only the volunteer state has a later reload
        // path, through the event bus.
        loadOfficeMenu();
        loadVolunteerState();
        // 连续点击背景图7次进入测试页面
        businessBg.setOnClickListener(view -> {
            // The count is raised before the check, so the seventh tap opens TestActivity and
            // resets it; taps have no time limit between them.
            if (++clickCount >= 7) {
                clickCount = 0;
                Intent intent = new Intent(getContext(), TestActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Dispatches on the item's display name from the server, so a name that matches no case
        // falls to the default toast.
        MenuCommonBean menuCommonBean = (MenuCommonBean) adapter.getItem(position);
        switch (menuCommonBean.getName()) {
            case "工作日志":
                openPage(WorkLogFragment2.class);
                break;
            case "顾客管理":
                openPage(CustomerManagerFragment2.class);
                break;
            case "商品管理":
                openPage(GoodsManagerFragment.class);
                break;
            case "活动管理":
                openPage(ActivityManagerFragment.class);
                break;
            case "请假审批":
                if (SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "isShopOwner", "").equals("管理员")) {
                    openPage(AskForLeaveListFragment2.class);
                } else {
                    openPage(AskForLeaveListFragment2.class);
                }
                break;
            case "考勤统计":
                openPage(AttendanceStatisticsFragment.class);
                break;
            case "员工风采":
                PageOption.to(EmployeeStyleFragment.class)
                        .setNewActivity(true)
                        .open(this);
                break;
            // The target page is chosen only after checkPartyStatus gets the server's answer.
            case "企业党建":
                checkPartyStatus();
                break;
            case "员工管理":
                // Only the stored administrator role may open staff management; any other role
                // gets a no-permission toast.
                if (SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "isShopOwner", "").equals("管理员")) {
                    openPage(WorkerManagerFragment.class);
                } else {
                    ToastUtils.toast("您没有权限");
                }
                break;

            default:
                ToastUtils.toast("攻城狮正在紧急开发中...");
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout inflated for this page; its ids must match the ones bound in
        // MyFragment2_ViewBinding.
        return R.layout.fragment_business_mine;
    }

    @Override
    protected TitleBar setupTitleBar() {
        // Returning null means this page shows no title bar.
        return null;
    }

    @Override
    public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter adapter, @NonNull @NotNull View view, int position) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads only the shop detail; the menu and volunteer state are not
        // refetched here.
        refreshShopDetail();

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }
}
