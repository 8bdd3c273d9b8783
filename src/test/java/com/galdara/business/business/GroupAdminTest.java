/*
 * Tests a chat group's admin pages: notice display, settings that revise name and notice, and the
 * member pages that open a member's home, invite visitors, remove, mute, unmute and transfer
 * members, plus paid invitations of shop visitors. Member lists come from one seeded reply with an
 * owner, a buyer and a staff member whose ids derive from the user id. Multi-select actions first
 * refuse with a toast when nothing is ticked, then send the ticked members either as a JSON array
 * in the body or as one comma-joined field. Successful actions either finish the page or reload
 * the members, checked by waiting for isFinishing or a second query.
 */
package com.galdara.business.business;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.activity.BrowseShopVisitorActivity;
import com.galdara.business.activity.MemberManagerActivity;
import com.galdara.business.activity.MemberProhibitionActivity;
import com.galdara.business.activity.MemberTransferActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.WebViewFragment;
import com.galdara.business.fragment.business.GroupNoticeFragment;
import com.galdara.business.fragment.business.GroupSettingFragment;
import com.galdara.business.fragment.business.RemoveMembersFragment;
import com.galdara.business.fragment.business.SelectVisitorsFragment;
import com.google.gson.Gson;
import com.xuexiang.xpage.core.CoreSwitchBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static com.galdara.business.business.BusinessSteps.dialogView;
import static com.galdara.business.business.BusinessSteps.map;
import static com.galdara.business.business.BusinessSteps.pageOf;
import static com.galdara.business.business.BusinessSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** B6: a chat group's admin pages: notice, settings, members (add, remove, mute), transfer and paid invitations. */
public class GroupAdminTest extends AppTestCase {

    /**
     * Collects EventBus string events while this instance is registered, such as the refresh event
     * the settings page posts.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(String event) {
        events.add(event);
    }

    @Test
    public void noticeShowsTheGroupAndItsNotice() {
        signIn();
        seedDetail();
        Activity page = startPage(GroupNoticeFragment.class, group());
        awaitText(page, "周六店庆，全场八折");
        assertTrue(screenTexts(page).contains("城北街坊"));
        // The created time keeps hours and minutes but drops the seconds.
        assertTrue(screenTexts(page).contains("2024-05-01 10:20"));
        assertEquals("g-41", backend.lastRequest(Url.GET_GROUP_DETAIL).field("groupId"));
    }

    @Test
    public void settingsReviseTheNameAndTheNotice() {
        signIn();
        seedDetail();
        backend.seedBody(Url.REVISE_GROUP_NOTICE, "{\"code\":0,\"msg\":\"ok\"}");
        EventBus.getDefault().register(this);
        Activity page = startPage(GroupSettingFragment.class, group());
        EditText name = page.findViewById(R.id.aetGroupName);
        EditText notice = page.findViewById(R.id.aetGroupNotice);
        await(() -> "城北街坊".equals(name.getText().toString()));
        notice.setText("今晚九点闭店");
        // The counter tracks the notice length against a limit of 200: the new notice has 6
        // characters, so it reads 6 / 200.
        assertTrue(screenTexts(page).contains("6 / 200"));
        name.setText("城北老街坊");
        clickText(page.getWindow().getDecorView(), "确认修改");
        // Success finishes the page, so awaiting isFinishing means the reply was handled.
        await(page::isFinishing);
        assertEquals("修改成功", lastToast());
        assertEquals("g-41", backend.lastRequest(Url.REVISE_GROUP_NOTICE).field("groupId"));
        assertEquals("城北老街坊", backend.lastRequest(Url.REVISE_GROUP_NOTICE).field("groupName"));
        assertEquals("今晚九点闭店", backend.lastRequest(Url.REVISE_GROUP_NOTICE).field("notice"));
        // A successful revision posts refreshGroupInfo.
        assertTrue(events.contains("refreshGroupInfo"));
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void settingsStayOpenWithoutANameAndShowARefusal() {
        signIn();
        seedDetail();
        backend.seedBody(Url.REVISE_GROUP_NOTICE, "{\"code\":0,\"msg\":\"ok\"}");
        Activity page = startPage(GroupSettingFragment.class, group());
        EditText name = page.findViewById(R.id.aetGroupName);
        await(() -> "城北街坊".equals(name.getText().toString()));
        name.setText("");
        clickText(page.getWindow().getDecorView(), "确认修改");
        // An empty name still gets the success toast from the reply, but the page stays open.
        await(() -> "修改成功".equals(lastToast()));
        assertFalse(page.isFinishing());
        // A refused revision toasts the server's msg and also keeps the page open.
        backend.seedBody(Url.REVISE_GROUP_NOTICE, "{\"code\":1,\"msg\":\"群名称含敏感词\"}");
        name.setText("城北街坊");
        clickText(page.getWindow().getDecorView(), "确认修改");
        await(() -> "群名称含敏感词".equals(lastToast()));
        assertFalse(page.isFinishing());
    }

    @Test
    public void membersOpenTheirPagesAndAddingInvitesTheTickedVisitors() {
        signIn();
        seedMembers();
        backend.seed(Url.BROWSE_LIST, map("list", Arrays.asList(map("name", "访客甲", "imUserId", "im-a", "headImage", ""),
                map("name", "访客乙", "imUserId", "im-b", "headImage", ""))));
        backend.seedBody(Url.INVITE_JOIN_GROUP, "{\"code\":0,\"msg\":\"ok\"}");
        Activity members = follow(new Intent(RuntimeEnvironment.getApplication(), MemberManagerActivity.class)
                .putExtra("groupId", "g-41"));
        awaitText(members, "李四");
        assertEquals("g-41", backend.lastRequest(Url.QUERY_GROUP_MEMBER).field("groupId"));
        // A buyer row opens the web page at that member's home_url.
        click(row(members, "李四"));
        CoreSwitchBean home = pageOf(nextStartedActivity(members));
        assertEquals(WebViewFragment.class.getName(), home.getPageClassName());
        assertEquals("http://mall/u/61", home.getBundle().getString("URL"));
        click(row(members, "店员小王"));
        // Staff rows only toast and open nothing.
        assertEquals("商家人员暂无法点击", lastToast());

        // the grid ends with the add and remove items, after the three members
        click(((RecyclerView) members.findViewById(R.id.rvMemberManager)).getChildAt(3));
        // Index 3 is the first item after the three members, the add item.
        Intent add = nextStartedActivity(members);
        assertEquals(SelectVisitorsFragment.class.getName(), pageOf(add).getPageClassName());
        Activity visitors = follow(add);
        awaitText(visitors, "访客乙");
        // The visitor list asks for visitors with joined 1.
        assertEquals("1", backend.lastRequest(Url.BROWSE_LIST).field("joined"));
        clickText(visitors.getWindow().getDecorView(), "邀请");
        assertEquals("请先选择要勾选的人", lastToast());
        click(row(visitors, "访客乙"));
        clickText(visitors.getWindow().getDecorView(), "邀请");
        await(visitors::isFinishing);
        assertEquals("已提交邀请", lastToast());
        // The ticked visitor goes as a one-element userImId array in the JSON body.
        assertTrue(backend.lastRequest(Url.INVITE_JOIN_GROUP).body.contains("\"userImId\":[\"im-b\"]"));
        // The invitation reloads the member list, making a second query.
        await(() -> backend.requests(Url.QUERY_GROUP_MEMBER).size() == 2);
    }

    @Test
    public void removingLeavesTheOwnerOutAndSendsTheTickedMembers() {
        signIn();
        seedMembers();
        backend.seedBody(Url.REMOVE_GROUP_MEMBERS, "{\"code\":0,\"msg\":\"ok\"}");
        Bundle args = group();
        Activity page = startPage(RemoveMembersFragment.class, args);
        awaitText(page, "李四");
        // The owner is left out of the removable members.
        assertFalse(screenTexts(page).contains("店主"));
        clickText(page.getWindow().getDecorView(), "移除");
        assertEquals("请先选择要勾选的人", lastToast());
        click(row(page, "李四"));
        clickText(page.getWindow().getDecorView(), "移除");
        await(page::isFinishing);
        assertEquals("已移除", lastToast());
        // The removal sends the ticked member's im_id in the imIds array.
        assertTrue(backend.lastRequest(Url.REMOVE_GROUP_MEMBERS).body.contains("\"imIds\":[\"im-61\"]"));
        assertEquals("g-41", backend.lastRequest(Url.REMOVE_GROUP_MEMBERS).field("groupId"));
    }

    @Test
    public void muteTheTickedMembersAndUnmuteOne() {
        signIn();
        seedMembers();
        backend.seedBody(Url.MEMBER_PROHIBITION, "{\"code\":0,\"msg\":\"ok\"}");
        backend.seedBody(Url.REMOVE_PROHIBITION, "{\"code\":0,\"msg\":\"ok\"}");
        Activity page = follow(new Intent(RuntimeEnvironment.getApplication(), MemberProhibitionActivity.class)
                .putExtra("groupId", "g-41"));
        awaitText(page, "李四");
        // Reseeded with the staff member's gag at 0, so the list reloaded after unmuting shows no
        // unmute switch on that row.
        backend.seed(Url.QUERY_GROUP_MEMBER, map("list", Arrays.asList(
                member(60, "店主", "owner", 0), member(61, "李四", "buyer", 0), member(62, "店员小王", "staff", 0))));
        // Staff was seeded with gag 1, so its row carries the unmute switch.
        click(row(page, "店员小王").findViewById(R.id.sbRemoveProhibition));
        await(() -> "解除禁言成功".equals(lastToast()));
        // Unmuting sends the single im_id as a plain field, not an array.
        assertEquals("im-62", backend.lastRequest(Url.REMOVE_PROHIBITION).field("imIds"));
        await(() -> row(page, "店员小王").findViewById(R.id.sbRemoveProhibition).getVisibility() == View.GONE);

        clickText(page.getWindow().getDecorView(), "禁言");
        assertEquals("请先选择要勾选的人", lastToast());
        click(row(page, "李四"));
        clickText(page.getWindow().getDecorView(), "禁言");
        await(() -> "已禁言".equals(lastToast()));
        // Muting, like removing, sends the ticked im_ids as an array.
        assertTrue(backend.lastRequest(Url.MEMBER_PROHIBITION).body.contains("\"imIds\":[\"im-61\"]"));
    }

    @Test
    public void transferTheTickedMembersToAnotherGroup() {
        signIn();
        seedMembers();
        backend.seed(Url.GET_ALL_GROUP, map("list", Arrays.asList(map("groupId", "g-7", "groupName", "新品试吃群"))));
        backend.seedBody(Url.MEMBER_TRANSFER, "{\"code\":0,\"msg\":\"ok\"}");
        Activity page = follow(new Intent(RuntimeEnvironment.getApplication(), MemberTransferActivity.class)
                .putExtra("groupId", "g-41"));
        awaitText(page, "李四");
        click(row(page, "李四"));
        click(row(page, "店员小王"));
        clickText(page.getWindow().getDecorView(), "转移");
        awaitText(page, "新品试吃群");
        clickText(dialogView(), "选择");
        await(() -> "成员转移成功".equals(lastToast()));
        assertEquals("g-41", backend.lastRequest(Url.MEMBER_TRANSFER).field("originGroupId"));
        assertEquals("g-7", backend.lastRequest(Url.MEMBER_TRANSFER).field("groupId"));
        // The transfer joins the ticked members' rongUserId values with a comma, in tick order:
        // r-61,r-62.
        assertEquals("r-61,r-62", backend.lastRequest(Url.MEMBER_TRANSFER).field("userId"));
    }

    @Test
    public void paidInvitationOfTheShopsVisitors() {
        signIn();
        backend.seed(Url.BROWSE_LIST, map("list", Arrays.asList(map("name", "访客甲", "imUserId", "im-a", "headImage", ""),
                map("name", "访客乙", "imUserId", "im-b", "headImage", ""))));
        // The charging rules reply carries fee 5, which the confirm dialog shows as the price.
        backend.seedBody(Url.CHARGING_RULES, "{\"code\":\"0\",\"data\":[{\"code\":\"2\",\"fee\":\"5\"}]}");
        backend.seedBody(Url.INVITE_JOIN_GROUP, "{\"code\":0,\"msg\":\"ok\"}");
        Activity page = follow(new Intent(RuntimeEnvironment.getApplication(), BrowseShopVisitorActivity.class));
        idleFor(1000);
        awaitText(page, "访客乙");
        // The fee reply arrives apart from the visitor list, so the test waits for chargeFee to be
        // set before inviting.
        awaitField(page, "chargeFee");
        click(row(page, "访客甲"));
        click(row(page, "访客乙"));
        clickText(page.getWindow().getDecorView(), "邀请");
        awaitText(page, "确认要支付5元邀请入群吗？");
        clickText(dialogView(), "是");
        await(() -> "已提交邀请".equals(lastToast()));
        // Both ticked visitors' imUserId values go comma-joined in the userId field.
        assertEquals("im-a,im-b", backend.lastRequest(Url.INVITE_JOIN_GROUP).field("userId"));
    }

    /** Waits until the page shown in {@code activity} has set its field {@code name} from a reply. */
    private static void awaitField(Activity activity, String name) {
        // Takes the first fragment of the activity, the page it hosts.
        Fragment page = ((FragmentActivity) activity).getSupportFragmentManager().getFragments().get(0);
        await(() -> {
            try {
                // getDeclaredField looks only in the page's own class, not its superclasses; a
                // missing field fails the wait with an AssertionError.
                Field field = page.getClass().getDeclaredField(name);
                field.setAccessible(true);
                return field.get(page) != null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
    }

    private void seedDetail() {
        Map<String, Object> detail = map("groupName", "城北街坊", "groupPhoto", "g/41.png",
                "created", "2024-05-01 10:20:30", "notice", "周六店庆，全场八折");
        // The detail reply is written by hand as a code 0 envelope whose data is the detail object
        // serialized by Gson.
        backend.seedBody(Url.GET_GROUP_DETAIL, "{\"code\":0,\"data\":" + new Gson().toJson(detail) + "}");
    }

    private void seedMembers() {
        backend.seed(Url.QUERY_GROUP_MEMBER, map("list", Arrays.asList(
                member(60, "店主", "owner", 0), member(61, "李四", "buyer", 0), member(62, "店员小王", "staff", 1))));
    }

    /**
     * gag 1 marks a muted member; the other ids derive from userId, so 61 gives im-61, r-61 and a
     * home URL ending in 61.
     */
    private static Map<String, Object> member(int userId, String name, String role, int gag) {
        return map("userId", userId, "name", name, "role", role, "gag", gag, "avatar", "a/" + userId + ".png",
                "im_id", "im-" + userId, "rongUserId", "r-" + userId, "home_url", "http://mall/u/" + userId);
    }

    /**
     * Arguments naming the group g-41, in the form the admin pages take them.
     */
    private static Bundle group() {
        Bundle args = new Bundle();
        args.putString("groupId", "g-41");
        return args;
    }
}
