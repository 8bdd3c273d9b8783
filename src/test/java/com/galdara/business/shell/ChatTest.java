/*
 * Tests the chat screens built on the RongCloud IM kit: the messages tab's group list, the chat's
 * notice banner, member cache and menu, caching in a private chat, and the standalone conversation
 * list. Tests seed the backend, drive the IM client and RongUserInfoManager's cache directly, and
 * open chats with the extras the chat kit uses, as openChat does. seedGroup provides the group
 * detail and the member list that each group chat reads. popup() reads the popup shown last, so
 * menu() must open the menu again before each choice is clicked.
 */
package com.galdara.business.shell;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galdara.business.AppTestCase;
import com.galdara.business.MyApp;
import com.galdara.business.R;
import com.galdara.business.activity.MainActivity;
import com.galdara.business.activity.MemberManagerActivity;
import com.galdara.business.activity.MyConversationActivity;
import com.galdara.business.activity.MyConversationListActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.business.GroupNoticeFragment;
import com.galdara.business.fragment.business.GroupSettingFragment;
import com.google.gson.Gson;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.CoreSwitchBean;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A8: the conversation list, and a group or private chat with its notice banner, member cache and menu. */
public class ChatTest extends AppTestCase {

    @Test
    public void aMerchantOpensAGroupChatFromTheMessagesTab() {
        signIn();
        SPUtils.putBoolean(SPUtils.getDefaultSharedPreferences(), "IS_FIRST_START", true);
        // The token answer's code is the string "0", and it carries the IM user id alongside the
        // token.
        backend.seedBody(Url.GET_RONG_YUN_TOKEN, "{\"code\":\"0\",\"data\":{\"token\":\"im-1\","
                + "\"smartcityImUserId\":\"im-user-7\",\"userId\":\"u-7\"}}");
        // One group with 8 members, which the tab is expected to show as "城北街坊(8)".
        backend.seed(Url.GET_ALL_GROUP, Collections.singletonMap("list", Collections.singletonList(group("g-51", "城北街坊", 8))));
        seedGroup("g-51", "周六店庆，全场八折");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the kit has cached g-51, then sends a group message so the conversation
        // exists when the messages tab is opened.
        await(() -> RongUserInfoManager.getInstance().getGroupInfo("g-51") != null);
        RongIMClient.getInstance().sendMessage(Message.obtain("g-51", Conversation.ConversationType.GROUP,
                TextMessage.obtain("今晚八点开团")), null, null, null);
        click(main.findViewById(R.id.nav_business));
        awaitText(main, "城北街坊(8)");
        clickText(main.getWindow().getDecorView(), "城北街坊(8)");
        Intent open = nextStartedActivity(main);
        assertEquals(MyConversationActivity.class.getName(), open.getComponent().getClassName());
        MyConversationActivity chat = follow(open);
        // The chat must show the notice from the group detail, the title with its count, and the
        // sent message.
        awaitText(chat, "周六店庆，全场八折");
        assertTrue(screenTexts(chat).contains("城北街坊(8)"));
        awaitText(chat, "今晚八点开团");
        // Waiting for the admin m-2 to be cached shows that the member list has been loaded. The
        // member's relative avatar "a/1.png" is expected prefixed with BASE_IMAGE_URL.
        await(() -> RongUserInfoManager.getInstance().getUserInfo("m-2") != null);
        assertEquals("李四", RongUserInfoManager.getInstance().getUserInfo("m-1").getName());
        assertEquals(Url.BASE_IMAGE_URL + "a/1.png", RongUserInfoManager.getInstance().getUserInfo("m-1").getPortraitUri().toString());
        assertEquals("店长", RongUserInfoManager.getInstance().getUserInfo("m-2").getName());
        // The member query must name the group.
        assertTrue(backend.lastRequest(Url.QUERY_GROUP_MEMBER).body.contains("\"groupId\":\"g-51\""));
    }

    @Test
    public void theGroupMenuOpensTheAdminPagesAndReports() {
        signIn();
        seedGroup("g-41", "");
        backend.seed(Url.REPORT, Collections.emptyMap());
        MyConversationActivity chat = openChat("group", "g-41");
        // An empty notice leaves the banner GONE.
        assertEquals(View.GONE, chat.findViewById(R.id.atvGroupNotice).getVisibility());
        // A group chat's menu lists four entries in this order; a private chat offers only 举报.
        assertEquals("[成员管理, 成员禁言, 群组设置, 举报]", menu(chat).toString());
        clickText(popup(), "举报");
        await(() -> "举报成功，我们会尽快处理".equals(lastToast()));
        assertTrue(backend.lastRequest(Url.REPORT).body.contains("\"rongCloudId\":\"g-41\""));
        menu(chat);
        clickText(popup(), "成员管理");
        Intent members = nextStartedActivity(chat);
        assertEquals(MemberManagerActivity.class.getName(), members.getComponent().getClassName());
        // The member manager gets the group id as a plain extra, while the settings page gets it
        // through the page bean.
        assertEquals("g-41", members.getStringExtra("groupId"));
        menu(chat);
        clickText(popup(), "群组设置");
        assertPage(nextStartedActivity(chat), GroupSettingFragment.class, "g-41");
    }

    @Test
    public void theNoticeBannerOpensTheGroupNotice() {
        signIn();
        seedGroup("g-41", "周六店庆，全场八折");
        MyConversationActivity chat = openChat("group", "g-41");
        awaitText(chat, "周六店庆，全场八折");
        click(chat.findViewById(R.id.atvGroupNotice));
        assertPage(nextStartedActivity(chat), GroupNoticeFragment.class, "g-41");
    }

    @Test
    public void aPrivateChatCachesTheOtherSideAndOffersOnlyReport() {
        signIn();
        Map<String, Object> user = new HashMap<>();
        user.put("name", "张三");
        user.put("photo", "http://img/zs.png");
        backend.seed(Url.GET_USER_INFO_BY_RY_ID, user);
        MyConversationActivity chat = openChat("private", "u-9");
        // Polls until u-9 is cached with the seeded name.
        await(() -> RongUserInfoManager.getInstance().getUserInfo("u-9") != null
                && "张三".equals(RongUserInfoManager.getInstance().getUserInfo("u-9").getName()));
        assertTrue(backend.lastRequest(Url.GET_USER_INFO_BY_RY_ID).body.contains("\"userId\":\"u-9\""));
        assertEquals("[举报]", menu(chat).toString());
    }

    @Test
    public void theConversationListScreenListsTheChatsAndOpensOne() {
        signIn();
        // The SDKs are initialised directly here before the group cache is filled and a message is
        // sent.
        MyApp.initThirdPartySdks(RuntimeEnvironment.getApplication(), true);
        // The cached name already contains the count, and it is expected on screen exactly as
        // given.
        RongUserInfoManager.getInstance().refreshGroupInfoCache(new Group("g-61", "城西街坊(3)", null));
        RongIMClient.getInstance().sendMessage(Message.obtain("g-61", Conversation.ConversationType.GROUP,
                TextMessage.obtain("早上好")), null, null, null);
        MyConversationListActivity list = Robolectric.buildActivity(MyConversationListActivity.class).setup().get();
        awaitText(list, "城西街坊(3)");
        assertTrue(screenTexts(list).contains("会话列表"));
        clickText(list.getWindow().getDecorView(), "城西街坊(3)");
        Intent open = nextStartedActivity(list);
        // Opening a conversation passes targetId and ConversationType "group" as string extras,
        // the same keys that openChat sets.
        assertEquals("g-61", open.getStringExtra("targetId"));
        assertEquals("group", open.getStringExtra("ConversationType"));
    }

    private void seedGroup(String groupId, String notice) {
        Map<String, Object> detail = new HashMap<>();
        detail.put("notice", notice);
        detail.put("amount", 8);
        detail.put("groupName", "城北街坊");
        // Group detail as a raw body with code 0; the notice may be empty to test the hidden
        // banner.
        backend.seedBody(Url.GET_GROUP_DETAIL, "{\"code\":0,\"data\":" + new Gson().toJson(detail) + "}");
        Map<String, Object> member = new HashMap<>();
        member.put("rongCloudId", "m-1");
        member.put("name", "李四");
        member.put("avatar", "a/1.png");
        Map<String, Object> admin = new HashMap<>();
        admin.put("rongCloudId", "m-2");
        admin.put("name", "店长");
        admin.put("avatar", "http://img/2.png");
        Map<String, Object> members = new HashMap<>();
        // One ordinary member under "list" with a relative avatar, and one admin under
        // "admin_list" with an absolute one.
        members.put("list", Collections.singletonList(member));
        members.put("admin_list", Collections.singletonList(admin));
        backend.seed(Url.QUERY_GROUP_MEMBER, members);
    }

    private static Map<String, Object> group(String id, String name, int amount) {
        Map<String, Object> group = new HashMap<>();
        group.put("groupId", id);
        group.put("groupName", name);
        // The photo path is built from the id, so "g-51" gives "group/g-51.png".
        group.put("groupPhoto", "group/" + id + ".png");
        group.put("amount", amount);
        return group;
    }

    /** The chat screen as the chat kit opens it for a conversation (RouteUtils' extras). */
    private static MyConversationActivity openChat(String type, String targetId) {
        // The extras the chat kit passes: the type as a word such as "group" or "private", and the
        // target's id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyConversationActivity.class)
                .putExtra("ConversationType", type).putExtra("targetId", targetId);
        return follow(intent);
    }

    /** Opens the chat's menu and returns its items. */
    private static List<String> menu(Activity chat) {
        // Clicks the right icon. The first child of the popup's content is the list, and each
        // row's text is read from its first TextView.
        click(chat.findViewById(R.id.iv_right_icon));
        List<String> items = new ArrayList<>();
        ViewGroup list = (ViewGroup) ((ViewGroup) popup()).getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) {
            items.add(((TextView) viewOfType(list.getChildAt(i))).getText().toString());
        }
        return items;
    }

    private static View viewOfType(View row) {
        // Descends through first children until it reaches a TextView.
        while (!(row instanceof TextView)) {
            row = ((ViewGroup) row).getChildAt(0);
        }
        return row;
    }

    private static void assertPage(Intent intent, Class<?> page, String groupId) {
        // Checks the page class and the groupId argument carried in the page bean.
        CoreSwitchBean bean = intent.getParcelableExtra(XPageActivity.KEY_SWITCH_BEAN);
        assertEquals(page.getName(), bean.getPageClassName());
        assertEquals(groupId, bean.getBundle().getString("groupId"));
    }

    /** The content of the popup window shown last. */
    private static View popup() {
        // Taken from the application shadow, so it is whichever popup was shown most recently.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }
}
