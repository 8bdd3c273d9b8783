/*
 * Runs the chat screen for a single RongCloud conversation, whose id arrives in the "targetId"
 * intent extra and whose kind arrives in the "ConversationType" extra. onCreate builds the title
 * bar, embeds the conversation fragment, and starts several POST requests. Their results feed
 * RongCloud's shared group and user caches, or the group-notice banner. Each request is bound to
 * this activity's lifecycle through RxLife and delivers its result on the main thread. Screens
 * opened from this one talk back through EventBus: string or bean events trigger a group refresh
 * or open a web page, and the subscription lasts from onCreate to onDestroy.
 */
package com.galdara.business.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.ResponseParser;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.Constant;
import com.galdara.business.entity.GroupInfoBean;
import com.galdara.business.entity.GroupMemberBean;
import com.galdara.business.entity.GroupMemberQueriesBean;
import com.galdara.business.entity.NewEvenBusBean;
import com.galdara.business.entity.PageList2;
import com.galdara.business.entity.RongYunUserBean;
import com.galdara.business.fragment.WebViewFragment;
import com.galdara.business.fragment.business.GroupNoticeFragment;
import com.galdara.business.fragment.business.GroupSettingFragment;
import com.galdara.business.fragment.conversation.MyConversationFragment;
import com.galdara.business.utils.ImageUtils;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.adapter.simple.XUISimpleAdapter;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.popupwindow.popup.XUISimplePopup;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;

import android.util.Log;

public class MyConversationActivity extends XPageActivity implements ConversationClickListener {

    /**
     * Created anew by each showConversationFragment call; it replaces whatever the container held
     * before.
     */
    private MyConversationFragment conversationFragment;
    private TextView titleView;
    /**
     * Group-notice banner; loadGroupDetail shows it when the server sends a non-empty notice and
     * hides it otherwise.
     */
    private AppCompatTextView groupNoticeView;
    /**
     * Chosen in onCreate from the conversation type and read by the popup listener only when the
     * menu icon is tapped, so it must be set before the first tap.
     */
    private String[] menuItems = null;

    /**
     * 群组详情
     */
    private void loadGroupDetail() {

        // Fetches the group's details and uses only the notice text, to show or hide the banner;
        // it is called from onCreate and again on every "refreshGroupInfo" event.
        RxHttpJsonParam params = RxHttp.postJson(Url.GET_GROUP_DETAIL);
        params.add("groupId", getIntent().getStringExtra("targetId"));

        params.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(com.rxjava.rxlife.RxLife.as(this))
                .subscribe(s -> {
                    // The raw string is parsed by hand rather than through ResponseParser, so the
                    // code and data fields are read directly.
                    JSONObject object = new JSONObject(s);
                    // Any non-zero code is dropped silently and the banner keeps its earlier
                    // state.
                    if (object.getInt("code") == 0) {
                        JSONObject data = object.getJSONObject("data");

                        String notice = data.getString("notice");
                        data.getInt("amount");

                        data.getString("groupName");

                        // TextUtils.isEmpty is true for both null and "", so either value removes
                        // the banner from the layout.
                        if (TextUtils.isEmpty(notice)) {

                            groupNoticeView.setVisibility(View.GONE);

                        } else {
                            groupNoticeView.setVisibility(View.VISIBLE);
                            String groupNotice = notice;
                            groupNoticeView.setText(groupNotice);
                        }


                    }

                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));


    }

    /**
     * 显示会话界面
     */
    private void showConversationFragment() {
        // The transaction is committed asynchronously, so the fragment's views do not exist yet
        // when onCreate continues.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        conversationFragment = new MyConversationFragment();
        transaction.replace(R.id.container, conversationFragment);
        transaction.commit();
    }

    /**
     * 初始化群组信息显示提供者，从服务器获取群组信息并刷新当前缓存群组信息
     */
    private void initGroupInfoProvider() {
        //加载群信息到内存
        RongUserInfoManager.getInstance().setGroupInfoProvider(new UserDataProvider.GroupInfoProvider() {
            // RongCloud asks for a group's info by id, and this method always returns null at
            // once. The real data arrives later: the request refreshes the group cache, and the
            // kit can then pick up the cached entries.
            @Override
            public Group getGroupInfo(String groupId) {
                Log.e("--------ssss", groupId);
                // Only the first page of at most 20 groups is requested, whatever groupId was
                // asked for; groups beyond that page are not cached here.
                RxHttpJsonParam param = RxHttp.postJson(Url.GET_ALL_GROUP);
                param.add("page", 1);
                param.add("pageSize", 20);
                param.asParser(new ResponseParser<PageList2<GroupInfoBean>>(ParameterizedTypeImpl.get(PageList2.class, GroupInfoBean.class)))
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(com.rxjava.rxlife.RxLife.as(MyConversationActivity.this)).subscribe((PageList2<GroupInfoBean> groupInfoBeanPageList) -> {
                    List<GroupInfoBean> groupInfoBeans = groupInfoBeanPageList.getList();
                    for (int i = 0; i < groupInfoBeans.size(); i++) {
                        String targetId = groupInfoBeans.get(i).getGroupId();
                        String cgtitle = groupInfoBeans.get(i).getGroupName();
                        String iconUrl = groupInfoBeans.get(i).getGroupPhoto();
                        Integer amount = groupInfoBeans.get(i).getAmount();

                        // The display name adds the member count in parentheses, so the name
                        // "Team" with amount 12 becomes "Team(12)".
                        Group group = null;

                        // A photo path containing "http" is used as a full URL; any other path is
                        // treated as relative and prefixed with Url.BASE_IMAGE_URL, so "a.png"
                        // becomes BASE_IMAGE_URL + "a.png".
                        if (iconUrl.contains("http")) {
                            group = new Group(targetId, cgtitle + "(" + amount + ")", Uri.parse(iconUrl));
                        } else {
                            group = new Group(targetId, cgtitle + "(" + amount + ")", Uri.parse(Url.BASE_IMAGE_URL + iconUrl));
                        }

                        RongUserInfoManager.getInstance().refreshGroupInfoCache(group);

                    }

                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
                return null;
            }
        }, true);
    }


    /**
     * Used only for group chats; it asks for one page of up to 2000 members and puts each one into
     * RongCloud's user cache, so names and avatars show beside their messages.
     */
    private void loadGroupMembers() {
        RxHttpJsonParam params = RxHttp.postJson(Url.QUERY_GROUP_MEMBER);
        params.add("groupId", getIntent().getStringExtra("targetId"));
        params.add("page", 1);
        params.add("pageSize", 2000);
        params.asResponse(GroupMemberQueriesBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(com.rxjava.rxlife.RxLife.as(this))
                .subscribe((GroupMemberQueriesBean queriesBean) -> {
                    List<GroupMemberBean> groupMemberBeans = queriesBean.getList();
                    for (GroupMemberBean bean : groupMemberBeans) {
                        UserInfo userInfo = new UserInfo(bean.getRongCloudId(), bean.getName(), Uri.parse(ImageUtils.getImageUrl(bean.getAvatar())));
                        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
                    }

                    // Admins come in a separate list and are cached after the members, so an admin
                    // who also appears in the member list ends with the admin entry's name and
                    // avatar.
                    List<GroupMemberQueriesBean.AdminListDTO> admin_list = queriesBean.getAdmin_list();
                    for (GroupMemberQueriesBean.AdminListDTO adminListDTO : admin_list) {
                        UserInfo userInfo = new UserInfo(adminListDTO.getRongCloudId(), adminListDTO.getName(), Uri.parse(ImageUtils.getImageUrl(adminListDTO.getAvatar())));
                        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
                    }

                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * Used for non-group chats, where targetId is a RongCloud user id; one request fetches that
     * user's name and photo.
     */
    private void loadUserInfo() {
        RxHttpJsonParam params = RxHttp.postJson(Url.GET_USER_INFO_BY_RY_ID);
        params.add("userId", getIntent().getStringExtra("targetId"));
        params.asResponse(RongYunUserBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(com.rxjava.rxlife.RxLife.as(this))
                .subscribe((RongYunUserBean userBean) -> {
                    // The cache entry is keyed by the intent's targetId rather than an id from the
                    // response, so it matches the id the conversation uses.
                    UserInfo userInfo = new UserInfo(getIntent().getStringExtra("targetId"), userBean.getName(), Uri.parse(ImageUtils.getImageUrl(userBean.getPhoto())));
                    RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * Receives plain string events on the main thread; any string other than "refreshGroupInfo" is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String mCode) {
        if (mCode.equals("refreshGroupInfo")) {
            // Repeats the provider's first-page fetch of 20 groups, with the same naming and icon
            // rules, then reloads this group's detail so the notice banner matches the new data.
            RxHttpJsonParam param = RxHttp.postJson(Url.GET_ALL_GROUP);
            param.add("page", 1);
            param.add("pageSize", 20);
            param.asParser(new ResponseParser<PageList2<GroupInfoBean>>(ParameterizedTypeImpl.get(PageList2.class, GroupInfoBean.class)))
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(com.rxjava.rxlife.RxLife.as(this)).subscribe((PageList2<GroupInfoBean> groupInfoBeanPageList) -> {
                List<GroupInfoBean> groupInfoBeans = groupInfoBeanPageList.getList();
                for (int i = 0; i < groupInfoBeans.size(); i++) {
                    String targetId = groupInfoBeans.get(i).getGroupId();
                    String cgtitle = groupInfoBeans.get(i).getGroupName();
                    String iconUrl = groupInfoBeans.get(i).getGroupPhoto();
                    Integer amount = groupInfoBeans.get(i).getAmount();

                    Group group = null;

                    if (iconUrl.contains("http")) {

                        group = new Group(targetId, cgtitle + "(" + amount + ")", Uri.parse(iconUrl));
                    } else {
                        group = new Group(targetId, cgtitle + "(" + amount + ")", Uri.parse(Url.BASE_IMAGE_URL + iconUrl));
                    }
                    RongUserInfoManager.getInstance().refreshGroupInfoCache(group);
                }
            }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));

            loadGroupDetail();

        }
    }


    /**
     * Bean events are dispatched on their code; only "jumpToTheProductLink" is handled, and it
     * opens the event's value as a URL in a WebViewFragment in a new activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNewEventBus(NewEvenBusBean newEvenBusBean) {
        String mCode = newEvenBusBean.getmCode();

        switch (mCode) {
            case "jumpToTheProductLink":
                String url = newEvenBusBean.getmValue();
                PageOption option = PageOption.to(WebViewFragment.class);
                option.setNewActivity(true);
                option.putString("URL", url);
                option.open(this);
                break;

        }
    }


    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_conversation);


        // Registered here and unregistered in onDestroy, so both subscriber methods get events
        // only while the activity exists.
        EventBus.getDefault().register(this);

        // 标题
        String title = getIntent().hasExtra("title") ? getIntent().getStringExtra("title") : Constant.TEMP_RY_TARGET_TITLE;
        // Captured once and used by the report action; the other menu actions read the extra again
        // at click time.
        String targetId = getIntent().getStringExtra("targetId");

        findViewById(R.id.iv_return).setOnClickListener(v -> finish());
        groupNoticeView = findViewById(R.id.atvGroupNotice);
        groupNoticeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageOption option = PageOption.to(GroupNoticeFragment.class);
                option.setNewActivity(true);
                option.putString("groupId", getIntent().getStringExtra("targetId"));
                option.open(MyConversationActivity.this);
            }
        });


        // Falls back to Constant.TEMP_RY_TARGET_TITLE when the intent has no "title" extra.
        titleView = findViewById(R.id.tv_common_title);
        titleView.setText(title);

        // The fragment is attached before the provider and requests start, so the conversation
        // view exists when their cache refreshes land.
        showConversationFragment();
        initGroupInfoProvider();
        loadGroupDetail();

        // The "ConversationType" extra must be present and must match an enum constant name once
        // upper-cased; for example, "group" becomes "GROUP". Locale.US keeps the upper-casing
        // independent of the device language.
        if (Conversation.ConversationType.valueOf(getIntent().getStringExtra("ConversationType").toUpperCase(Locale.US))
                .equals(Conversation.ConversationType.GROUP)) {
            menuItems = new String[]{"成员管理", "成员禁言", "群组设置", "举报"};
        } else {
            menuItems = new String[]{"举报"};
        }

        // The right-hand icon opens a popup built from menuItems each time it is tapped.
        ImageView iv_right_icon = findViewById(R.id.iv_right_icon);
        iv_right_icon.setVisibility(View.VISIBLE);
        iv_right_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                XUISimplePopup popup = new XUISimplePopup(MyConversationActivity.this, menuItems);


                // The popup is 250 dp wide, converted to pixels for the current screen density.
                popup.create(DensityUtils.dp2px(250), new XUISimplePopup.OnPopupItemClickListener() {
                    @Override
                    public void onItemClick(XUISimpleAdapter adapter, final AdapterItem item, int position) {
                        // Actions are matched by item title, so these case labels must stay
                        // identical to the strings put into menuItems.
                        switch (item.getTitle().toString()) {
                            case "举报":
                                RxHttpJsonParam param = RxHttp.postJson(Url.REPORT);
                                // The report sends the id from the "targetId" intent extra, like
                                // the other menu actions.
                                param.add("rongCloudId", targetId);
                                // The response body is ignored; any success only shows the
                                // report-confirmation toast, and failures show the server's error
                                // message.
                                param.asResponse(Object.class)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .as(com.rxjava.rxlife.RxLife.as(MyConversationActivity.this))
                                        .subscribe(result -> {

                                            ToastUtils.toast(getResources().getString(R.string.conver_report));

                                        }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
                                break;
                            case "成员管理": {
                                // The member-management and mute screens take the conversation id
                                // under the key "groupId".
                                Intent intent = new Intent(MyConversationActivity.this, MemberManagerActivity.class);
                                intent.putExtra("groupId", getIntent().getStringExtra("targetId"));
                                startActivity(intent);
                                break;
                            }
                            case "成员禁言": {
                                Intent intent = new Intent(MyConversationActivity.this, MemberProhibitionActivity.class);
                                intent.putExtra("groupId", getIntent().getStringExtra("targetId"));
                                startActivity(intent);
                                break;
                            }
                            case "群组设置": {
                                PageOption option = PageOption.to(GroupSettingFragment.class);
                                option.setNewActivity(true);
                                option.putString("groupId", getIntent().getStringExtra("targetId"));
                                option.open(MyConversationActivity.this);
                                break;
                            }
                            case "成员转移": {
                                Intent intent = new Intent(MyConversationActivity.this, MemberTransferActivity.class);
                                intent.putExtra("groupId", getIntent().getStringExtra("targetId"));
                                startActivity(intent);
                                break;
                            }
                            case "拉新": {
                                Intent intent = new Intent(MyConversationActivity.this, BrowseShopVisitorActivity.class);
                                startActivity(intent);
                                break;
                            }
                        }
                    }
                });
                popup.showDown(v);

            }
        });
        // Sets the listener through a static RongIM call, so this activity receives the kit's
        // portrait and message click callbacks from then on.
        RongIM.setConversationClickListener(this);

        // Unlike the enum check above, this compares the raw extra case-sensitively, so only
        // exactly "group" loads members; any other value is treated as a single user.
        if (getIntent().getStringExtra("ConversationType").equals("group")) {
            loadGroupMembers();
        } else {
            loadUserInfo();
        }
    }

    /**
     * Each callback returns false, handing every click back to the library's default handling.
     */
    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
        return false;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
        return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String s, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onReadReceiptStateClick(Context context, Message message) {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy; without it EventBus would keep a reference to the finished
        // activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
