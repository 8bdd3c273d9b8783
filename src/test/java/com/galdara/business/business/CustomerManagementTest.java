/*
 * Covers the customer management pages with seeded replies: the portrait tab and its sex switch,
 * the customer list with its age, sex and distance filters, and each row's call, chat and
 * move-to-group actions. Filter tests watch the JSON body of the list request, since the filters
 * are sent there as arrays. Failure paths check the toasts shown when a customer has no IM id,
 * when no other group exists and when the server refuses a move. The last test checks that a
 * portrait with zero counts swaps the chart for the empty picture.
 */
package com.galdara.business.business;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galdara.business.AppTestCase;
import com.galdara.business.MyApp;
import com.galdara.business.R;
import com.galdara.business.activity.MyConversationActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.business.CustomerListFragment;
import com.galdara.business.fragment.business.CustomerPortraitFragment;
import com.galdara.business.fragment.home.CustomerManagerFragment2;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import io.rong.imkit.utils.RouteUtils;

import static com.galdara.business.business.BusinessSteps.awaitSettled;
import static com.galdara.business.business.BusinessSteps.map;
import static com.galdara.business.business.BusinessSteps.row;
import static com.galdara.business.business.BusinessSteps.seedResidentTypes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B1: customer management (顾客管理): the portrait tab, the list, its filters and its row actions. */
public class CustomerManagementTest extends AppTestCase {

    @Test
    public void portraitListAndRowActions() {
        signIn();
        MyApp.initThirdPartySdks(RuntimeEnvironment.getApplication(), true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE);
        // The percent arrives as text and is shown as given; count 48 is the total shown beside
        // the shares.
        backend.seed(Url.RESIDENT_PROTRAIT, map("count", 48, "list", Arrays.asList(
                map("key", "青年", "count", "12", "percent", "25%"), map("key", "中年", "count", "36", "percent", "75%"))));
        seedResidentTypes(backend);
        backend.seed(Url.CUSTOMER_MANAGEMENT, map("list", Arrays.asList(map("username", "李四", "age", 30, "sex", "1",
                "avatarUrl", "", "imId", "im5", "phone", "13900000005", "groupId", "g1"))));
        backend.seed(Url.GET_ALL_GROUP, map("list", Arrays.asList(map("groupId", "g2", "groupName", "老顾客群"))));
        backend.seedBody(Url.MEMBER_TRANSFER, "{\"code\":0,\"msg\":\"ok\"}");

        Activity page = startPage(CustomerManagerFragment2.class, null);
        awaitText(page, "75%");
        assertTrue(screenTexts(page).contains("48"));
        click(page.findViewById(R.id.tv_sex_type));
        // Tapping the sex tab fetches the portrait again, and the second request carries type 2.
        await(() -> backend.requests(Url.RESIDENT_PROTRAIT).size() == 2);
        assertEquals("2", backend.lastRequest(Url.RESIDENT_PROTRAIT).field("type"));

        idleFor(1000);
        awaitText(page, "李四");
        assertEquals("13800000000", backend.lastRequest(Url.CUSTOMER_MANAGEMENT).field("shopMobile"));

        // Every row action below acts on this one seeded customer row.
        View customer = row(page, "李四");
        click(customer.findViewById(R.id.view_phone));
        Intent call = nextStartedActivity(page);
        // The phone button starts an activity whose data is a tel URI of the row's phone.
        assertEquals("tel:13900000005", call.getDataString());
        click(customer.findViewById(R.id.tv_chat));
        Intent chat = nextStartedActivity(page);
        assertEquals(MyConversationActivity.class.getName(), chat.getComponent().getClassName());
        // Chat opens the conversation activity with the row's imId as its target.
        assertEquals("im5", chat.getStringExtra(RouteUtils.TARGET_ID));

        click(customer.findViewById(R.id.atvTransferGroup));
        // The group list request carries the customer's current groupId.
        assertEquals("g1", awaitRequest(Url.GET_ALL_GROUP).field("groupId"));
        awaitText(page, "老顾客群");
        clickText(BusinessSteps.dialogView(), "选择");
        await(() -> "成员转移成功".equals(lastToast()));
        // The move sends the current group as origin, the chosen one as target and the customer's
        // imId as the user.
        assertEquals("g1", backend.lastRequest(Url.MEMBER_TRANSFER).field("originGroupId"));
        assertEquals("g2", backend.lastRequest(Url.MEMBER_TRANSFER).field("groupId"));
        assertEquals("im5", backend.lastRequest(Url.MEMBER_TRANSFER).field("userId"));
    }

    @Test
    public void ageResetsSexOffersAllAndDistanceIsSent() {
        signIn();
        seedResidentTypes(backend);
        backend.seed(Url.CUSTOMER_MANAGEMENT, map("list", Arrays.asList()));
        Activity page = startPage(CustomerListFragment.class, null);
        awaitRequest(Url.CUSTOMER_MANAGEMENT);
        // Each filter tap waits for the refresh to settle first; a refresh asked for while the
        // layout is still finishing would be dropped, and the next await would time out.
        awaitSettled(page.findViewById(R.id.smartLayout));
        click(page.findViewById(R.id.rlAge));
        clickText(page.getWindow().getDecorView(), "18-30岁");
        clickText(page.getWindow().getDecorView(), "确定");
        idleFor(1000);
        // Picking 18-30岁 sends its code a1 in the ages array; the reset then sends an empty array.
        await(() -> backend.lastRequest(Url.CUSTOMER_MANAGEMENT).body.contains("\"ages\":[\"a1\"]"));
        awaitSettled(page.findViewById(R.id.smartLayout));
        click(page.findViewById(R.id.rlAge));
        clickText(page.getWindow().getDecorView(), "重置");
        idleFor(1000);
        await(() -> backend.lastRequest(Url.CUSTOMER_MANAGEMENT).body.contains("\"ages\":[]"));
        awaitSettled(page.findViewById(R.id.smartLayout));
        click(page.findViewById(R.id.rlSex));
        clickText(page.getWindow().getDecorView(), "男");
        idleFor(1000);
        // Sex 男 sends code 1 in the sex array; 默认全部 clears it to an empty array.
        await(() -> backend.lastRequest(Url.CUSTOMER_MANAGEMENT).body.contains("\"sex\":[\"1\"]"));
        awaitSettled(page.findViewById(R.id.smartLayout));
        click(page.findViewById(R.id.rlSex));
        clickText(page.getWindow().getDecorView(), "默认全部");
        idleFor(1000);
        await(() -> backend.lastRequest(Url.CUSTOMER_MANAGEMENT).body.contains("\"sex\":[]"));
        awaitSettled(page.findViewById(R.id.smartLayout));

        click(page.findViewById(R.id.rlEducation));
        clickText(page.getWindow().getDecorView(), "2km");
        idleFor(1000);
        // 2km is sent in metres: 2 × 1000 = 2000, as the distance field.
        await(() -> "2000".equals(backend.lastRequest(Url.CUSTOMER_MANAGEMENT).field("distance")));
    }

    @Test
    public void chatNeedsAnImIdAndMovingNeedsAnotherGroup() {
        signIn();
        seedResidentTypes(backend);
        // This customer has no imId and no phone, so chat cannot start.
        backend.seed(Url.CUSTOMER_MANAGEMENT, map("list", Arrays.asList(map("username", "王五", "age", 41, "sex", "2",
                "avatarUrl", "", "groupId", "g1"))));
        backend.seed(Url.GET_ALL_GROUP, map("list", Arrays.asList()));
        Activity page = startPage(CustomerListFragment.class, null);
        idleFor(1000);
        awaitText(page, "王五");
        View customer = row(page, "王五");
        click(customer.findViewById(R.id.tv_chat));
        assertEquals("无法获取用户IM信息，暂不支持发起聊天", lastToast());
        click(customer.findViewById(R.id.atvTransferGroup));
        // An empty group list leaves nowhere to move the customer.
        await(() -> "没有可转移的群组".equals(lastToast()));

        backend.seed(Url.GET_ALL_GROUP, map("list", Arrays.asList(map("groupId", "g2", "groupName", "老顾客群"))));
        // Reseeding replaces the replies for the second attempt: one group, and a move the server
        // refuses.
        backend.seedBody(Url.MEMBER_TRANSFER, "{\"code\":500,\"msg\":\"该用户不在原群\"}");
        click(customer.findViewById(R.id.atvTransferGroup));
        awaitText(page, "老顾客群");
        clickText(BusinessSteps.dialogView(), "选择");
        await(() -> "该用户不在原群".equals(lastToast()));
        // A refused move leaves the customer in the list.
        assertTrue(screenTexts(page).contains("王五"));
    }

    @Test
    public void portraitWithNoCountsShowsTheEmptyPicture() {
        signIn();
        // A total of 0 with a zero row is the empty case.
        backend.seed(Url.RESIDENT_PROTRAIT, map("count", 0, "list", Arrays.asList(
                map("key", "青年", "count", "0", "percent", "0%"))));
        Activity page = startPage(CustomerPortraitFragment.class, null);
        awaitText(page, "0%");
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_empty).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.chart_info).getVisibility());
    }
}
