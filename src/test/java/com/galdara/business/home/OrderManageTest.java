package com.galdara.business.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.activity.MainActivity;
import com.galdara.business.activity.MyConversationActivity;

import com.hjq.permissions.PermissionFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.xuexiang.xutil.data.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.galdara.business.home.HomeSteps.rowWith;
import static com.galdara.business.home.HomeSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * H6: orders, opened by the deep link smartcity://NewOrder that MainActivity routes: the tabs by
 * state, shipping an order, and chatting with the buyer.
 */
public class OrderManageTest extends AppTestCase {

    /**
     * Endpoint paths used as backend keys, written as the page requests them.
     */
    private static final String ORDERS = "order/getAllApp";
    private static final String SHIP = "order/dileveryApp";
    private static final String BUYER_IM = "resident/getImUserId";
    private static final String EXPRESS = "express/getExpressSelectApp";

    @Test
    public void theNewOrderLinkOpensOrdersToShipAndShippingHomeReloadsThem() throws JSONException {
        signIn();
        backend.seed(ORDERS, ListSteps.page(order(501, "手工水饺")));
        backend.seed(SHIP, new HashMap<>());
        Activity orders = openFromTheLink();
        awaitText(orders, "手工水饺");
        assertTrue(screenTexts(orders).containsAll(Arrays.asList("订单管理", "待发货", "待收货", "待服务", "已完成", "已取消",
                "规格：500g", "数量：2", "联系买家", "发货")));
        // The page opens on 待发货, sent as state 2, page 1 of 10.
        assertEquals("{\"page\":1,\"pageSize\":10,\"state\":2}", backend.lastRequest(ORDERS).body);

        click(rowWith(orders, "手工水饺").findViewById(R.id.tv_send_goods));
        awaitText(orders, "确认发货");
        type(orders, R.id.et_delivery_person, "王师傅");
        type(orders, R.id.et_logistic_num_or_connect_way, "13900000000");
        click(text(orders, "确认发货"));
        JSONObject sent = new JSONObject(awaitRequest(SHIP).body);
        assertEquals(501, sent.getInt("orderId"));
        // Filling a delivery person and phone without picking logistics ships as deliveryMethod 0.
        assertEquals(0, sent.getInt("deliveryMethod"));
        assertEquals("王师傅", sent.getString("deliveryPerson"));
        assertEquals("13900000000", sent.getString("phone"));
        // A successful shipment shows 操作成功 and reloads the list, so at least a second order
        // request follows.
        await(() -> "操作成功".equals(lastToast()) && backend.requests(ORDERS).size() >= 2);
    }

    @Test
    public void chattingWithTheBuyerOpensTheirConversation() {
        signIn();
        backend.seed(ORDERS, ListSteps.page(order(501, "手工水饺")));
        // The buyer-chat reply's code is the string "0", not a number.
        backend.seedBody(BUYER_IM, "{\"code\":\"0\",\"data\":{\"userId\":\"im-77\"}}");
        // a signed-in merchant has accepted the agreement, so the chat SDK is set up
        SPUtils.putBoolean(SPUtils.getDefaultSharedPreferences(), "IS_FIRST_START", true);
        // The storage and audio permissions are granted up front so the chat opens without a
        // permission prompt; the next test leaves them ungranted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        Activity orders = openFromTheLink();
        awaitText(orders, "手工水饺");
        click(rowWith(orders, "手工水饺").findViewById(R.id.tv_connect_customer));
        // The buyerId sent is the order's buyerUserId, "88".
        assertEquals("{\"buyerId\":\"88\"}", awaitRequest(BUYER_IM).body);
        // One-element arrays let the polling lambdas store what they find, since a lambda cannot
        // assign a local variable.
        Intent[] chat = new Intent[1];
        await(() -> (chat[0] = nextStartedActivity(orders)) != null);
        assertEquals(MyConversationActivity.class.getName(), chat[0].getComponent().getClassName());
        assertTrue(chat[0].getExtras().toString().contains("im-77"));
    }

    @Test
    public void refusingTheChatPermissionsOffersTheSettings() {
        signIn();
        backend.seed(ORDERS, ListSteps.page(order(501, "手工水饺")));
        backend.seedBody(BUYER_IM, "{\"code\":\"0\",\"data\":{\"userId\":\"im-77\"}}");
        Activity orders = openFromTheLink();
        awaitText(orders, "手工水饺");
        click(rowWith(orders, "手工水饺").findViewById(R.id.tv_connect_customer));
        awaitRequest(BUYER_IM);
        PermissionFragment[] asking = new PermissionFragment[1];
        await(() -> (asking[0] = askingFragment(orders)) != null);
        // the user refuses every permission asked for
        asking[0].onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{-1});
        // After the refusal, both callbacks of the permission fragment are fed a negative answer,
        // which leads to the dialog that points to the settings.
        asking[0].onActivityResult(2, Activity.RESULT_CANCELED, null);
        awaitText(orders, "聊天功能需要存储权限和语音权限，开启后才能正常使用");
        click(text(orders, "去设置"));
        Intent settings = nextStartedActivity(orders);
        // 去设置 opens the system page of this app's details.
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    }

    /**
     * Returns the permission fragment on the page's fragment manager, or null while none has been
     * added yet, so it can be polled.
     */
    private static PermissionFragment askingFragment(Activity activity) {
        for (androidx.fragment.app.Fragment fragment
                : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PermissionFragment) {
                return (PermissionFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void shippingByExpressNeedsACompanyAndANumberAndAFailureIsShown() throws JSONException {
        signIn();
        backend.seed(ORDERS, ListSteps.page(order(501, "手工水饺")));
        Map<String, Object> company = new HashMap<>();
        company.put("dictId", 3);
        company.put("dictName", "顺丰速运");
        backend.seed(EXPRESS, Arrays.asList(company));
        backend.seedBody(SHIP, "{\"code\":500,\"msg\":\"订单已取消\"}");
        Activity orders = openFromTheLink();
        awaitText(orders, "手工水饺");
        click(rowWith(orders, "手工水饺").findViewById(R.id.tv_send_goods));
        awaitText(orders, "确认发货");
        click(text(orders, "确认发货"));
        // With nothing filled the first check is the delivery phone, before the delivery person.
        assertEquals("配送电话不能为空", lastToast());

        // Tapping the logistics option switches the dialog to express, with fields for the company
        // and the tracking number.
        click(dialogView(R.id.con_selct_logistics));
        assertTrue(screenTexts(orders).containsAll(Arrays.asList("发货公司", "物流单号")));
        click(text(orders, "确认发货"));
        assertEquals("快递公司不能为空", lastToast());
        // The company list comes from the express endpoint; the seeded 顺丰速运 has dictId 3.
        click(dialogView(R.id.con_logistic_select_with_arrow));
        awaitText(orders, "顺丰速运");
        click(rowWith(orders, "顺丰速运"));
        click(text(orders, "确认发货"));
        assertEquals("发货单号不能为空", lastToast());
        ((EditText) dialogView(R.id.et_logistic_num_or_connect_way)).setText("SF1001");
        // In express mode the same text field as the phone holds the tracking number, sent as
        // deliverFormid.
        click(text(orders, "确认发货"));

        JSONObject sent = new JSONObject(awaitRequest(SHIP).body);
        assertEquals(1, sent.getInt("deliveryMethod"));
        // The company is sent by its dictId, 3, not its name.
        assertEquals(3, sent.getInt("express"));
        assertEquals("SF1001", sent.getString("deliverFormid"));
        await(() -> "订单已取消".equals(lastToast()));
        // A failed shipment shows the server's msg and leaves the dialog open.
        assertTrue(screenTexts(orders).contains("确认发货"));
    }

    @Test
    public void aFailedNextPageIsAskedForAgainAndAFailedShipmentLeavesThePageCount() {
        signIn();
        // Replies are picked by the request's page field: page 1 is a full page of ten, so the
        // list offers more, and page 2 first fails.
        backend.seedWhere(ORDERS, "page", "1", fullPage("水饺"));
        backend.seedBodyWhere(ORDERS, "page", "2", "{\"code\":500,\"msg\":\"服务繁忙\"}");
        backend.seedBody(SHIP, "{\"code\":500,\"msg\":\"订单已取消\"}");
        Activity orders = openFromTheLink();
        awaitText(orders, "水饺0");
        // The list is the row's parent; the loop below walks up to the refresh layout whose
        // load-more is driven by hand.
        RecyclerView list = (RecyclerView) rowWith(orders, "水饺0").getParent();
        View parent = list;
        while (!(parent instanceof SmartRefreshLayout)) {
            parent = (View) parent.getParent();
        }
        SmartRefreshLayout layout = (SmartRefreshLayout) parent;
        layout.autoLoadMore();
        // A failed load shows the server message and returns the layout to idle.
        await(() -> ShadowToast.showedToast("服务繁忙") && layout.getState() == RefreshState.None);

        backend.seedWhere(ORDERS, "page", "2", fullPage("馄饨"));
        layout.autoLoadMore();
        // The retry asks for page 2 again, not 3: with ten rows from page 1 and ten from page 2
        // the list holds 20.
        await(() -> list.getAdapter().getItemCount() == 20 && layout.getState() == RefreshState.None);
        click(rowWith(orders, "水饺0").findViewById(R.id.tv_send_goods));
        awaitText(orders, "确认发货");
        type(orders, R.id.et_delivery_person, "王师傅");
        type(orders, R.id.et_logistic_num_or_connect_way, "13900000000");
        click(text(orders, "确认发货"));
        // This shipment fails too, and must not move the page count.
        await(() -> ShadowToast.showedToast("订单已取消"));
        layout.autoLoadMore();
        // Four order requests: page 1, the failed page 2, page 2 again and now page 3.
        await(() -> backend.requests(ORDERS).size() == 4);
        assertEquals("3", backend.lastRequest(ORDERS).field("page"));
    }

    /** Starts the main screen as the link does, then the orders page it opens. */
    private Activity openFromTheLink() {
        // The link is passed as an extra on the intent for MainActivity, which routes it.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("", "smartcity://NewOrder");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        await(() -> true);
        Intent next = nextStartedActivity(main);
        // MainActivity may start other activities first; those are skipped until one whose class
        // name ends with BaseActivity, which follow turns into the orders page.
        while (next != null && !next.getComponent().getClassName().endsWith("BaseActivity")) {
            next = nextStartedActivity(main);
        }
        return follow(next);
    }

    /**
     * Dialog views are looked up in the most recently shown dialog, which here is the shipping
     * dialog.
     */
    private static android.view.View dialogView(int id) {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(id);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(id)).setText(text);
    }

    /**
     * Ten orders, ids 600 to 609, named name0 to name9. Ten equals the page size the page asks
     * for, so a load-more stays possible.
     */
    private static Map<String, Object> fullPage(String name) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            rows.add(order(600 + i, name + i));
        }
        Map<String, Object> page = new HashMap<>();
        page.put("list", rows);
        return page;
    }

    /**
     * One order row: two of 500g at 18.0 gives the orderPrice of 36.0, and buyerUserId "88" is
     * what the buyer-chat request sends.
     */
    private static Map<String, Object> order(int id, String name) {
        Map<String, Object> order = new HashMap<>();
        order.put("orderId", id);
        order.put("productName", name);
        order.put("skuValue", "500g");
        order.put("number", 2);
        order.put("productPrice", 18.0);
        order.put("orderPrice", 36.0);
        order.put("buyerUserId", "88");
        return order;
    }
}
