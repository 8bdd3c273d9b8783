/*
 * Exercises the check flow of the order detail page. Each test signs in, seeds an order with a
 * chosen state, and opens OrderDetailFragment with order id 42, waiting for the product name
 * before touching the page. The tests expect the check button for a scanned order in state 2 and
 * not otherwise. Pressing it sends the order's form id, and the result page either returns to a
 * reloaded detail or offers a retry.
 */
package com.galdara.business.shell;

import android.os.Bundle;
import android.view.View;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.Constant;
import com.galdara.business.fragment.OrderDetailFragment;

import org.junit.Before;
import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A14: an order opened from a scan (or the order list), its check, and the check result page. */
public class OrderCheckTest extends AppTestCase {

    @Before
    public void signedIn() {
        signIn();
    }

    /**
     * orderId 42 matches the page argument, and orderFormid "F-42" is the value the check request
     * must carry under orderFormId.
     */
    private void seedOrder(int state) {
        Map<String, Object> order = new HashMap<>();
        order.put("orderId", 42);
        order.put("orderFormid", "F-42");
        order.put("productName", "赣南脐橙");
        order.put("state", state);
        backend.seed(Url.ORDER_DETAIL, order);
    }

    /** Opens the order as a scan of its code does (MakeMoneyFragment2), or as the order list does. */
    private BaseActivity openOrder(boolean scanned) {
        Bundle args = new Bundle();
        args.putInt("JUMP_KEY_ORDER_ID", 42);
        if (scanned) {
            // Without this flag the page counts as opened from the order list, and
            // onlyAnOpenScannedOrderCanBeChecked expects no check button then.
            args.putBoolean(Constant.PolicyFaceType.TYPE_IS_ZXING, true);
        }
        BaseActivity activity = startPage(OrderDetailFragment.class, args);
        // Waiting here hands every caller a page whose detail request has already been answered.
        awaitText(activity, "赣南脐橙");
        return activity;
    }

    @Test
    public void scannedOrderIsCheckedAndReloaded() {
        seedOrder(2);
        BaseActivity activity = openOrder(true);
        assertTrue(backend.lastRequest(Url.ORDER_DETAIL).body.contains("\"orderId\":42"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_check_order).getVisibility());
        // A string code "0" marks success for the check endpoint; failedCheckCanBeRetried uses
        // "500" for failure.
        backend.seedBody(Url.ORDER_CONFIRM_WRITE, "{\"code\":\"0\",\"msg\":\"ok\"}");
        click(activity.findViewById(R.id.btn_check_order));
        assertTrue(awaitRequest(Url.ORDER_CONFIRM_WRITE).body.contains("\"orderFormId\":\"F-42\""));
        awaitText(activity, "核销成功");

        clickText(activity.getWindow().getDecorView(), "完成");
        // Pressing 完成 reloads the detail, so a second detail request shows the result page handed
        // control back.
        await(() -> backend.requests(Url.ORDER_DETAIL).size() == 2);
        awaitText(activity, "赣南脐橙");
    }

    @Test
    public void failedCheckCanBeRetried() {
        seedOrder(2);
        BaseActivity activity = openOrder(true);
        backend.seedBody(Url.ORDER_CONFIRM_WRITE, "{\"code\":\"500\",\"msg\":\"核销码无效\"}");
        click(activity.findViewById(R.id.btn_check_order));
        awaitText(activity, "核销失败");
        assertTrue(screenTexts(activity).contains("重试"));

        backend.seedBody(Url.ORDER_CONFIRM_WRITE, "{\"code\":\"0\",\"msg\":\"ok\"}");
        clickText(activity.getWindow().getDecorView(), "重试");
        awaitText(activity, "核销成功");
        // Two check requests are counted: the failed one and the retry made from the same result
        // page.
        assertEquals(2, backend.requests(Url.ORDER_CONFIRM_WRITE).size());
    }

    @Test
    public void onlyAnOpenScannedOrderCanBeChecked() {
        seedOrder(2);
        // State 2 opened from the list hides the button, and states 4 and 5 hide it even when
        // scanned.
        assertEquals(View.GONE, openOrder(false).findViewById(R.id.btn_check_order).getVisibility());
        seedOrder(4);
        assertEquals(View.GONE, openOrder(true).findViewById(R.id.btn_check_order).getVisibility());
        seedOrder(5);
        assertEquals(View.GONE, openOrder(true).findViewById(R.id.btn_check_order).getVisibility());
    }
}
