/*
 * Drives a customer's profile page and checks what it requests and shows. The fake backend is
 * seeded with the profile, the hobby list, followed shops, an IM user id, charging rules and the
 * invite answer. seedProfile's joinGroup value controls the invite button: 0 leaves it GONE and 1
 * makes it visible. The chat tap waits until the fetched IM id "ry61" reaches the static
 * Constant.TEMP_RY_TARGET_ID. The invite flow shows the fee from the charging rules in a yes/no
 * dialog, then toasts either a success text or the server's msg.
 */
package com.galdara.business.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galdara.business.AppTestCase;
import com.galdara.business.MyApp;
import com.galdara.business.R;
import com.galdara.business.activity.MyConversationActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.Constant;
import com.galdara.business.fragment.home.PersonHomePageFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import io.rong.imkit.utils.RouteUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** H12: a customer's profile (个人主页) with its tabs, private chat and the paid invitation to the group. */
public class CustomerProfileTest extends AppTestCase {

    @Test
    public void profileTabsChatAndInviteToGroup() {
        signIn();
        MyApp.initThirdPartySdks(RuntimeEnvironment.getApplication(), true);
        // The static target id is cleared first, so a value left by an earlier test cannot satisfy
        // the wait for "ry61".
        Constant.TEMP_RY_TARGET_ID = null;
        seedProfile(1);
        Map<String, Object> hobby = new HashMap<>();
        hobby.put("title", "爱跳广场舞");
        backend.seed(Url.GET_PERSONAL_HOME_PAGE_LIST, ListSteps.page(hobby));
        Map<String, Object> shop = new HashMap<>();
        shop.put("shopName", "城北粮油");
        shop.put("orderCount", 12);
        backend.seed(Url.FOLLOW_SHOPS, ListSteps.page(shop));
        // The IM id endpoint is seeded by its raw path, not a Url constant. Its data.userId "ry61"
        // becomes the chat target.
        backend.seedBody("resident/getImUserId", "{\"code\":\"0\",\"data\":{\"userId\":\"ry61\"}}");
        backend.seedBody(Url.INVITE_JOIN_GROUP, "{\"code\":\"0\",\"msg\":\"ok\"}");

        Activity page = startPage(PersonHomePageFragment.class, personId("61"));
        awaitText(page, "王阿姨");
        awaitText(page, "爱跳广场舞");
        assertTrue(screenTexts(page).contains("幸福里"));
        // The "person_id" argument "61" is sent as the string buyerUserId, even though the profile
        // seeds buyerUserId as the number 61.
        assertTrue(awaitRequest(Url.COMMON_PERSONAL_INFO).body.contains("\"buyerUserId\":\"61\""));
        // The hobby list is asked for with the profile's appUserId "u61", so it depends on the
        // profile answer arriving first.
        assertTrue(awaitRequest(Url.GET_PERSONAL_HOME_PAGE_LIST).body.contains("\"userId\":\"u61\""));

        click(viewWithText(page.getWindow().getDecorView(), "TA的关注"));
        awaitText(page, "城北粮油");

        // Waiting here makes sure the IM id has been stored before the chat button is tapped.
        await(() -> "ry61".equals(Constant.TEMP_RY_TARGET_ID));
        click(page.findViewById(R.id.aivPrivateChat));
        Intent chat = nextStartedActivity(page);
        assertEquals(MyConversationActivity.class.getName(), chat.getComponent().getClassName());
        // The conversation intent carries the fetched IM id as its target id extra.
        assertEquals("ry61", chat.getStringExtra(RouteUtils.TARGET_ID));

        // The charging rules must have been requested before the invite tap, since the dialog
        // shows the fee of 5 from them.
        awaitRequest(Url.CHARGING_RULES);
        click(page.findViewById(R.id.atvInviteToGroup));
        awaitText(page, "确认要支付5元邀请入群吗？");
        click(viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是"));
        await(() -> "已提交邀请".equals(lastToast()));
        // The invitation is sent with the profile's imUserId "im61", not the buyer or app user id.
        assertTrue(backend.lastRequest(Url.INVITE_JOIN_GROUP).body.contains("\"userId\":\"im61\""));
    }

    @Test
    public void inviteShownOnlyForAnInvitablePersonAndARefusalShowsTheReason() {
        signIn();
        seedProfile(0);
        Activity member = startPage(PersonHomePageFragment.class, personId("61"));
        awaitText(member, "王阿姨");
        // With joinGroup 0 the invite button stays GONE.
        assertEquals(View.GONE, member.findViewById(R.id.atvInviteToGroup).getVisibility());

        // The profile is seeded again, so the second page gets joinGroup 1, with the invite answer
        // set to a refusal.
        seedProfile(1);
        backend.seedBody(Url.INVITE_JOIN_GROUP, "{\"code\":\"500\",\"msg\":\"余额不足\"}");
        Activity invitable = startPage(PersonHomePageFragment.class, personId("61"));
        awaitText(invitable, "王阿姨");
        // Visibility is set only once the profile answer arrives, so the test waits for it instead
        // of checking at once.
        await(() -> invitable.findViewById(R.id.atvInviteToGroup).getVisibility() == View.VISIBLE);
        click(invitable.findViewById(R.id.atvInviteToGroup));
        click(viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是"));
        // A non-zero code shows the server's msg as the toast.
        await(() -> "余额不足".equals(lastToast()));
    }

    private void seedProfile(int joinGroup) {
        Map<String, Object> person = new HashMap<>();
        person.put("buyerUserId", 61);
        person.put("appUserId", "u61");
        person.put("imUserId", "im61");
        person.put("name", "王阿姨");
        person.put("sex", "女");
        person.put("lidsName", "幸福里");
        person.put("headImage", "a.jpg");
        person.put("joinGroup", joinGroup);
        backend.seed(Url.COMMON_PERSONAL_INFO, person);
        // The rule with code "2" has fee "5", the amount shown in the invite confirmation.
        backend.seedBody(Url.CHARGING_RULES, "{\"code\":\"0\",\"data\":[{\"code\":\"2\",\"fee\":\"5\"}]}");
    }

    private static Bundle personId(String id) {
        Bundle args = new Bundle();
        args.putString("person_id", id);
        return args;
    }
}
