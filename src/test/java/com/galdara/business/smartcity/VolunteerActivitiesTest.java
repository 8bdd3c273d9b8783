/*
 * Robolectric tests of volunteer activities: the list opened from the home menu, an activity's
 * sign-up page, and the sign-up records. Replies are seeded per Url, and the detail helper builds
 * an activity detail whose signUpStatus and status text decide what the sign-up button does.
 * openSignUp starts the sign-up page directly with activity id 12 and waits for its avatar request
 * and title. pressSignUp builds on openSignUp, tapping the button and returning the page it opens,
 * so each seeded status can be checked in turn.
 */
package com.galdara.business.smartcity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.activity.MainActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.enumtype.VolunteerApprovalState;
import com.galdara.business.fragment.mine.ApplyVolunteerResultFragment;
import com.galdara.business.fragment.smartcity.SignJoinForVolunteerActFragment;
import com.galdara.business.fragment.smartcity.VolunteerApplyRecordFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xpage.core.CoreSwitchBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import static com.galdara.business.smartcity.SmartCitySteps.map;
import static com.galdara.business.smartcity.SmartCitySteps.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** B19: volunteer activities from the home menu: the list, an activity's sign-up, and my sign-up records. */
public class VolunteerActivitiesTest extends AppTestCase {

    @Test
    public void aMerchantSignsUpForAnActivityAndFindsItInTheRecords() {
        signIn();
        backend.seed(Url.GET_ALL_MENU, Collections.singletonList(map("name", "志愿活动")));
        backend.seed(Url.VOLUNTEER_ACT, map("list", Collections.singletonList(map("id", 11, "title", "社区清洁日",
                "address", "城南公园", "publishingOrgName", "城南社区", "peopleNumber", 10, "signUpTotal", 3))));
        // Status 1 with text "立即报名" gives a button that sends the sign-up request directly.
        backend.seed(Url.VOLUNTEER_ACT_DETAIL, detail(1, "立即报名"));
        backend.seed(Url.VOLUNTEER_ACT_DETAIL_AVATARS, Collections.singletonList(map("avatar", "a/1.png")));
        backend.seed(Url.VOLUNTEER_ACT_SIGN_UP, map("id", 11));
        backend.seed(Url.VOLUNTEER_RECORD, map("list", Collections.singletonList(map("activityId", 11,
                "title", "社区清洁日", "signUpStatus", 4, "signUpStatusStr", "待审核"))));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitText(main, "志愿活动");
        clickText(main.getWindow().getDecorView(), "志愿活动");
        Activity list = follow(nextStartedActivity(main));
        awaitText(list, "社区清洁日");
        assertTrue(screenTexts(list).contains("城南公园"));

        clickText(list.getWindow().getDecorView(), "社区清洁日");
        Intent next = nextStartedActivity(list);
        // Tapping a row passes the activity's id to the sign-up page in its bundle.
        assertEquals(11, page(next).getBundle().getInt("JUMP_KEY_VOLUNTEER_ACT_ID"));
        Activity signUp = follow(next);
        idleFor(500);
        awaitText(signUp, "立即报名");
        assertEquals("11", backend.lastRequest(Url.VOLUNTEER_ACT_DETAIL).field("activityId"));
        assertTrue(screenTexts(signUp).containsAll(Arrays.asList("报名参加", "社区清洁日", "清理公园垃圾")));
        click(signUp.findViewById(R.id.tv_sign_up_commit));
        assertEquals("11", awaitRequest(Url.VOLUNTEER_ACT_SIGN_UP).field("activityId"));
        // A successful sign-up reloads the detail, so two detail requests are seen in all.
        await(() -> backend.requests(Url.VOLUNTEER_ACT_DETAIL).size() == 2);
        assertTrue(ShadowToast.showedToast("报名成功"));

        clickText(list.getWindow().getDecorView(), "报名记录");
        idleFor(500);
        awaitText(list, "待审核");
        // The records page stacks over the list in the same activity, and both show "社区清洁日", so
        // topmostWithText finds the row of the page opened last.
        click(SmartCitySteps.topmostWithText(list.getWindow().getDecorView(), "社区清洁日"));
        Intent record = nextStartedActivity(list);
        // Opened from the records, the detail page gets a flag that hides the sign-up button.
        assertTrue(page(record).getBundle().getBoolean("JUMP_KEY_IS_VOLUNTEER_DETAIL"));
        Activity detail = follow(record);
        idleFor(500);
        awaitText(detail, "清理公园垃圾");
        assertTrue(screenTexts(detail).contains("活动详情"));
        assertFalse(detail.findViewById(R.id.tv_sign_up_commit).isShown());
    }

    @Test
    public void theButtonFollowsTheSignUpStateAndMyActivitiesHaveTheirTitle() {
        signIn();
        backend.seed(Url.VOLUNTEER_ACT_DETAIL, detail(7, "去报名"));
        // Status 7 opens the volunteer application page, marked by its VOLUNTEER_IS_APPLY flag.
        assertTrue(pressSignUp().getBundle().getBoolean("VOLUNTEER_IS_APPLY"));
        backend.seed(Url.VOLUNTEER_ACT_DETAIL, detail(8, "待审核"));
        CoreSwitchBean waiting = pressSignUp();
        // Status 8 opens the application result page with the waiting state, and status 9 opens it
        // with the rejected state.
        assertEquals(ApplyVolunteerResultFragment.class.getName(), waiting.getPageClassName());
        assertEquals(VolunteerApprovalState.STATE_APPROVAL_WAIT.value(),
                waiting.getBundle().getInt("JUMP_KEY_APPLY_VOLUNTEER_AUDIT_FLAG"));
        backend.seed(Url.VOLUNTEER_ACT_DETAIL, detail(9, "未通过"));
        assertEquals(VolunteerApprovalState.STATE_APPROVAL_REJECT.value(),
                pressSignUp().getBundle().getInt("JUMP_KEY_APPLY_VOLUNTEER_AUDIT_FLAG"));

        // Status 2 with text "报名已满" makes the button inert: no page opens and no sign-up is sent.
        backend.seed(Url.VOLUNTEER_ACT_DETAIL, detail(2, "报名已满"));
        Activity full = openSignUp();
        click(full.findViewById(R.id.tv_sign_up_commit));
        assertNull(nextStartedActivity(full));
        assertTrue(backend.requests(Url.VOLUNTEER_ACT_SIGN_UP).isEmpty());
        // A reload that finds the activity full leaves no live button behind.
        backend.seed(Url.VOLUNTEER_ACT_DETAIL, detail(1, "我要报名"));
        // The page first loads as open for sign-up, then a refresh finds it full; the button must
        // take the full text and stay inert.
        Activity reloaded = openSignUp();
        backend.seed(Url.VOLUNTEER_ACT_DETAIL, detail(2, "报名已满"));
        ((SmartRefreshLayout) reloaded.findViewById(R.id.refreshLayout)).autoRefresh();
        await(() -> "报名已满".contentEquals(((TextView) reloaded.findViewById(R.id.tv_sign_up_commit)).getText()));
        click(reloaded.findViewById(R.id.tv_sign_up_commit));
        idleFor(200);
        assertTrue(backend.requests(Url.VOLUNTEER_ACT_SIGN_UP).isEmpty());

        Bundle mine = new Bundle();
        // With this flag the records page shows the title "我的志愿活动" instead of the sign-up records.
        mine.putBoolean("JUMP_KEY_MY_VOLUNTEER_ACTIVITY", true);
        backend.seed(Url.VOLUNTEER_RECORD, map("list", Collections.emptyList()));
        awaitText(startPage(VolunteerApplyRecordFragment.class, mine), "我的志愿活动");
    }

    /** Opens the sign-up page, taps its button and returns the page that opens. */
    private CoreSwitchBean pressSignUp() {
        Activity signUp = openSignUp();
        click(signUp.findViewById(R.id.tv_sign_up_commit));
        return page(nextStartedActivity(signUp));
    }

    private Activity openSignUp() {
        // Avatars are seeded empty on every open, so each page's avatar request gets a reply.
        backend.seed(Url.VOLUNTEER_ACT_DETAIL_AVATARS, Collections.emptyList());
        Bundle args = new Bundle();
        args.putInt("JUMP_KEY_VOLUNTEER_ACT_ID", 12);
        // The count is taken before the page starts, so the wait needs this page's own avatar
        // request and not one from an earlier page.
        int before = backend.requests(Url.VOLUNTEER_ACT_DETAIL_AVATARS).size();
        Activity signUp = startPage(SignJoinForVolunteerActFragment.class, args);
        idleFor(500);
        await(() -> backend.requests(Url.VOLUNTEER_ACT_DETAIL_AVATARS).size() > before);
        idleFor(100);
        awaitText(signUp, "社区清洁日");
        return signUp;
    }

    /**
     * Every detail reply describes activity 11 with 10 places; only signUpStatus and its text
     * change between calls.
     */
    private static Map<String, Object> detail(int status, String statusText) {
        return map("id", 11, "title", "社区清洁日", "description", "清理公园垃圾", "signUpStatus", status,
                "signUpStatusStr", statusText, "images", Collections.emptyList(), "peopleNumber", 10, "signUpTotal", "3");
    }
}
