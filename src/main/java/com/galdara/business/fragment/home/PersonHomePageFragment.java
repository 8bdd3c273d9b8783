/*
 * Shows another user's profile page: it fills the avatar, name, sex and region from a profile
 * request, then builds four tab pages in a ViewPager2 with a MagicIndicator tab strip. It also
 * offers a private chat and a paid group invite. initArgs must run first so that personId and
 * sourceType are injected before initViews uses them. initViews starts loadPersonInfo and
 * loadChargingFee. The profile response then starts loadImUserId, creates the fragments array and
 * calls setupTabs, which needs that array. onClick reads the state those responses leave behind
 * (chatTargetId, joinGroupFlag, chargingFee), so a button tapped before its request returns sees
 * null and is either ignored, retried or refused.
 */
package com.galdara.business.fragment.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.Constant;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.PersonHomePageBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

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
import org.json.JSONArray;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * 个人主页
 */
@Page(name = "个人主页", params = {"person_id", "sourceType"})
public class PersonHomePageFragment extends BaseFragment {

    // Each @BindView field is filled by PersonHomePageFragment_ViewBinding and set to null by its
    // unbind, so the views are valid only while the layout is bound.
    @BindView(R.id.rivAvatarIcon)
    AppCompatImageView rivAvatarIcon;

    @BindView(R.id.atvPersonalName)
    AppCompatTextView atvPersonalName;

    @BindView(R.id.aivSex)
    AppCompatImageView aivSex;

    @BindView(R.id.atvSexMark)
    AppCompatTextView atvSexMark;

    @BindView(R.id.atvIpHome)
    AppCompatTextView atvIpHome;

    @BindView(R.id.viewDivider)
    View viewDivider;

    @BindView(R.id.aivGoBack)
    AppCompatImageView aivGoBack;

    @BindView(R.id.aivPrivateChat)
    AppCompatImageView aivPrivateChat;

    @BindView(R.id.atvTitle)
    AppCompatTextView atvTitle;

    // Stays hidden when sourceType is 1, and otherwise is shown only when the profile's joinGroup
    // is 1.
    @BindView(R.id.atvInviteToGroup)
    AppCompatTextView atvInviteToGroup;//邀入群

    @BindView(R.id.llTitleBar)
    ConstraintLayout llTitleBar;

    @BindView(R.id.magicIndicatorHome)
    MagicIndicator magicIndicator;

    @BindView(R.id.viewpager)
    ViewPager2 viewPager;

    // Injected from the "person_id" argument and sent as buyerUserId in the profile request.
    @AutoWired
    String personId;

    // The value 1 hides both the private chat and the invite controls, in initViews and again
    // after the profile loads.
    @AutoWired
    int sourceType;//来源

    // The tab strip counts these titles, while the pager counts the fragments, so both must stay
    // at four entries in the same order.
    private final String[] tabTitles = new String[]{"TA的爱好", "趣闻轶事", "TA的关注", "TA的收藏"};
    // Set only by a successful loadImUserId. Until then it is null, and a tap on private chat does
    // nothing.
    private String chatTargetId;
    // Null until the profile loads. setupTabs and the pager adapter both read it.
    BaseFragment[] fragments;

    // Taken from the profile response and sent as userId by inviteToGroup.
    private String imUserId;
    // Null until loadChargingFee finds the rule whose code is "2". onClick checks for null and
    // refetches.
    private String chargingFee;//邀请费用

    // Copied from the profile's joinGroup. onClick offers the invite only when it equals 1.
    private Integer joinGroupFlag;//邀请好友进群標識

    /**
     * 邀请好友入群
     */
    private void inviteToGroup() {
        // The response is parsed by hand: a code of "0" counts as success, and any other code
        // shows the server's msg text instead.
        RxHttpJsonParam param = RxHttp.postJson(Url.INVITE_JOIN_GROUP);
        param.add("userId", imUserId);

        param.asString().observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(response -> {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("code").equals("0")) {
                        ToastUtils.toast("已提交邀请");
                    } else {
                        ToastUtils.toast(jsonObject.getString("msg"));
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * 加载邀请费用
     */
    private void loadChargingFee(){
        // Asks for charging rules with code 2, then takes the fee only from the entry in data
        // whose own code is "2".
        RxHttpJsonParam param = RxHttp.postJson(Url.CHARGING_RULES);
        param.add("code", 2);
        param.asString().observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(response ->{
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("code").equals("0")){
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // Stops at the first match. If no entry matches, or the top-level code is
                        // not "0", chargingFee stays null with no message.
                        for (int i = 0;i<jsonArray.length();i++){
                            if (jsonArray.getJSONObject(i).getString("code").equals("2")){
                                chargingFee = jsonArray.getJSONObject(i).getString("fee");
                                // This return leaves only the response lambda, which ends the
                                // scan.
                                return;
                            }
                        }
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }
    // Loads the profile for personId and then drives the rest of the page setup from its result.
    private void loadPersonInfo() {
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + Url.COMMON_PERSONAL_INFO);
        param.add("buyerUserId", personId);

        // The loading dialog opens on subscribe, and doFinally closes it whether the request
        // succeeds or fails.
        param.asResponse(PersonHomePageBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> showLoadingWithMessage("加载中..."))
                .doFinally(this::dismissLoading)
                .as(RxLife.as(this))
                .subscribe(personHomePageBean -> {
                    personHomePageBean.getIds();
                    imUserId = personHomePageBean.getImUserId();
                    // The avatar URL is BASE_IMAGE_URL followed by the headImage path; the default
                    // avatar is shown when loading fails.
                    ImageLoader.get().loadImage(rivAvatarIcon, Url.BASE_IMAGE_URL + personHomePageBean.getHeadImage(), ResUtils.getDrawable(R.mipmap.ic_default_avatar), DiskCacheStrategyEnum.ALL);
                    atvPersonalName.setText(personHomePageBean.getName());
                    // Writes the name into the static Constant.TEMP_RY_TARGET_TITLE, which every
                    // profile load overwrites.
                    Constant.TEMP_RY_TARGET_TITLE = personHomePageBean.getName();
                    atvSexMark.setText(personHomePageBean.getSex());
                    // The icon is set only for non-empty sex text. "男" picks the man icon, and any
                    // other non-empty value picks the woman icon.
                    if (!TextUtils.isEmpty(personHomePageBean.getSex())) {
                        aivSex.setImageResource("男".equals(personHomePageBean.getSex()) ? R.mipmap.ic_man_mark : R.mipmap.ic_woman_mark);
                    }
                    atvIpHome.setText(personHomePageBean.getLidsName());

                    joinGroupFlag = personHomePageBean.getJoinGroup();
                    // Skipped for sourceType 1, so the invite button that initViews hid stays
                    // hidden.
                    if (sourceType != 1) {
                        atvInviteToGroup.setVisibility(personHomePageBean.getJoinGroup() == 1 ? View.VISIBLE : View.GONE);
                    }
                    // Starts the second request that resolves chatTargetId from buyerUserId.
                    loadImUserId(personHomePageBean.getBuyerUserId());
                    // The order matches tabTitles: two HisHobbiesFragment pages of type 0 and 1,
                    // then follow, then collection. All four are keyed by appUserId.
                    fragments = new BaseFragment[]{HisHobbiesFragment.newInstance(personHomePageBean.getAppUserId(), 0),
                            HisHobbiesFragment.newInstance(personHomePageBean.getAppUserId(), 1),
                            HisFollowFragment.newInstance(personHomePageBean.getAppUserId()),
                            HisCollectionFragment.newInstance(personHomePageBean.getAppUserId())};
                    // The adapter hands out the same instances held in fragments for positions 0
                    // to 3 instead of creating new ones.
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

                    // Must run after fragments is assigned, because setupTabs reads
                    // fragments.length.
                    setupTabs();
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    // Builds the tab strip from tabTitles and keeps it in step with the pager by forwarding the
    // pager's callbacks to the indicator.
    private void setupTabs() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                BadgePagerTitleView titleView = new BadgePagerTitleView(context);
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(tabTitles[index]);
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.setPadding(40, 0, 40, 0);
                colorTransitionPagerTitleView.setNormalColor(ResUtils.getColor(R.color.color_333333));
                colorTransitionPagerTitleView.setSelectedColor(ResUtils.getColor(R.color.color_fc4b16));
                // Each title captures its own index, so tapping the second title moves the pager
                // to page 1.
                colorTransitionPagerTitleView.setOnClickListener(v -> {
                    viewPager.setCurrentItem(index);
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 45dp width set below rather than
                // the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 45));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                // The leading edge accelerates and the trailing edge decelerates, so the line
                // stretches and then shrinks while the pages slide.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ResUtils.getColor(R.color.color_fc4b16));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Without these three forwards, the indicator would not follow swipes on the ViewPager2.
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
        // A limit of 4 keeps every tab page alive once created.
        viewPager.setOffscreenPageLimit(fragments.length);
    }

    @Override
    protected void initArgs() {
        // Fills personId and sourceType through the generated AutoWired class before the views are
        // set up.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person_home_page;
    }

    @Override
    protected TitleBar setupTitleBar() {
        // Returns no title bar, because the layout provides its own header views.
        return null;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.initStatusBarStyle(requireActivity(), true);
        // Sets the spacer to the status bar's height, which pushes the header content below the
        // status bar.
        ViewGroup.LayoutParams layoutParams = viewDivider.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(requireContext());
        viewDivider.setLayoutParams(layoutParams);

        // For sourceType 1, both action controls are hidden before any data arrives.
        if (sourceType == 1) {
            aivPrivateChat.setVisibility(View.GONE);
            atvInviteToGroup.setVisibility(View.GONE);
        }
        // The two requests run independently, and either may finish first.
        loadPersonInfo();
        loadChargingFee();


    }

    // On a response code of "0", stores data.userId as chatTargetId and in the static
    // Constant.TEMP_RY_TARGET_ID. Any other code leaves both unchanged.
    private void loadImUserId(int appUserId) {
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + "resident/getImUserId");
        param.add("buyerId", appUserId);

        param.asString().observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(response -> {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("code").equals("0")) {
                        chatTargetId = jsonObject.getJSONObject("data").getString("userId");
                        Constant.TEMP_RY_TARGET_ID = chatTargetId;
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));


    }

    // All three click listeners from the view binding call here, and this method dispatches on the
    // clicked view's id.
    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.aivGoBack:
                popToBack();
                break;
            case R.id.aivPrivateChat:
                // While the chat id is still loading or failed to load, the tap is ignored without
                // a message.
                if (!TextUtils.isEmpty(chatTargetId)) {
                    RouteUtils.routeToConversationActivity(view.getContext(), Conversation.ConversationType.PRIVATE, chatTargetId);
                }
                break;
            case R.id.atvInviteToGroup:
                //邀请好友入群
                if (joinGroupFlag == 1) {
                    // If the fee has not arrived yet, shows a message and fetches it again, so the
                    // user has to tap a second time.
                    if (chargingFee == null) {
                        ToastUtils.toast("正在获取收费标准，请稍后再试");
                        loadChargingFee();
                        return;
                    }
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(requireContext());
                    // For example, a fee of "10" gives the prompt "确认要支付10元邀请入群吗？".
                    builder.content("确认要支付" + chargingFee + "元邀请入群吗？");
                    builder.positiveText(R.string.lab_yes);
                    // The invite request is sent only from the positive button; the negative
                    // button just closes the dialog.
                    builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            inviteToGroup();
                        }
                    });
                    builder.negativeText(R.string.lab_no);
                    builder.show();

                } else {
                    // Any flag other than 1 shows the message that the person is already in the
                    // group.
                    ToastUtils.toast("当前人员已在群组中");
                }
                break;
        }
    }
}
