/*
 * Tests the gift page, opened with the arguments the scanner would give. One test seeds a record
 * with one gift, checks how its price and count render, and confirms receipt. The confirm must go
 * out as a GET with the record id in its query, and the page must then finish. The other test
 * seeds an empty gift list and expects a local toast, no request, and the page left open.
 */
package com.galdara.business.business;

import android.app.Activity;
import android.os.Bundle;

import com.galdara.business.AppTestCase;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.business.ReceiveGiftFragment;

import org.junit.Test;

import java.util.Arrays;

import static com.galdara.business.business.BusinessSteps.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** B9: handing out a member's gifts (领取礼物) after scanning the code of their top-up record. */
public class ReceiveGiftTest extends AppTestCase {

    @Test
    public void theRecordsGiftsAreShownAndReceived() {
        signIn();
        backend.seed(Url.GET_GIFT_LIST, map("recordId", "9", "giftsList", Arrays.asList(
                map("id", 1, "goodsName", "五常大米", "goodsImage", "http://img/rice.png", "price", 59, "num", 2))));
        backend.seedBody(Url.SURE_RECEIVE_GIFT, "{\"code\":0,\"msg\":\"ok\"}");
        // The record id reaches the page under the key orderId, yet the list request must send it
        // as recordId.
        Activity page = startPage(ReceiveGiftFragment.class, record("9"));
        awaitText(page, "五常大米");
        // Price 59 renders with a ￥ prefix, and a count of 2 as x2.
        assertTrue(screenTexts(page).contains("￥59"));
        assertTrue(screenTexts(page).contains("x2"));
        assertEquals("9", backend.lastRequest(Url.GET_GIFT_LIST).field("recordId"));

        clickText(page.getWindow().getDecorView(), "确认领取");
        // The page finishing is awaited before the success toast is checked.
        await(page::isFinishing);
        assertEquals("领取成功", lastToast());
        assertEquals("GET", backend.lastRequest(Url.SURE_RECEIVE_GIFT).method);
        // The confirm sends recordId as a query parameter, not as a form field.
        assertEquals("9", backend.lastRequest(Url.SURE_RECEIVE_GIFT).queryParameter("recordId"));
    }

    @Test
    public void aRecordWithoutGiftsHasNothingToReceive() {
        signIn();
        backend.seed(Url.GET_GIFT_LIST, map("recordId", "9", "giftsList", Arrays.asList()));
        Activity page = startPage(ReceiveGiftFragment.class, record("9"));
        // The short idle after the list request lets the empty reply reach the page before the
        // click.
        awaitRequest(Url.GET_GIFT_LIST);
        idleFor(100);
        clickText(page.getWindow().getDecorView(), "确认领取");
        assertEquals("暂无可领取的礼品", lastToast());
        assertTrue(backend.requests(Url.SURE_RECEIVE_GIFT).isEmpty());
        assertFalse(page.isFinishing());
    }

    /** The arguments the 赚钱 tab's scanner gives for a code "…?recordId=9". */
    private static Bundle record(String recordId) {
        Bundle args = new Bundle();
        // The key is orderId even though the value is the top-up record's id.
        args.putString("orderId", recordId);
        return args;
    }
}
