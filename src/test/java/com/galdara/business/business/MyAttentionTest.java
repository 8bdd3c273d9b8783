/*
 * Checks the followed-shops page against a seeded backend. The first test seeds one shop and
 * checks the rendered row and the list request. It then checks the call intent from the row's
 * phone icon and the move to that shop's detail page. The second test seeds an error reply and
 * waits for its message as a toast.
 */
package com.galdara.business.business;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.galdara.business.AppTestCase;
import com.galdara.business.MyApp;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.business.MyAttentionFragment;
import com.galdara.business.fragment.home.ShopDetailFragment;
import com.xuexiang.xpage.core.CoreSwitchBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static com.galdara.business.business.BusinessSteps.map;
import static com.galdara.business.business.BusinessSteps.pageOf;
import static com.galdara.business.business.BusinessSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B7: my follows (我的关注): the followed shops, a call to one and its detail page. */
public class MyAttentionTest extends AppTestCase {

    @Test
    public void followedShopsCallAndOpenTheShop() {
        signIn();
        MyApp.initThirdPartySdks(RuntimeEnvironment.getApplication(), true);
        // The call permission is granted before the page starts, since the phone icon's click is
        // expected to start an ACTION_CALL intent rather than anything else.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        backend.seed(Url.MY_ATTENTION, map("list", Arrays.asList(map("shopId", 15, "shopName", "城北粮油",
                "businessHoursStart", "08:00", "businessHoursEnd", "21:00", "shopAllName", "解放路8号",
                "sellerMobile", "13900000015", "shopImageAddr", "s/15.png"))));
        Activity page = startPage(MyAttentionFragment.class, null);
        idleFor(1000);
        awaitText(page, "城北粮油");
        // The hours line joins the 营业时间 prefix with the start and end times and a dash, so 08:00
        // and 21:00 become 营业时间08:00-21:00.
        assertTrue(screenTexts(page).contains("营业时间08:00-21:00"));
        assertTrue(screenTexts(page).contains("解放路8号"));
        // The seeded shop is 15, so this shopId of 7 does not come from the list. It is the value
        // set up by signIn. The first request asks for page 1.
        assertEquals("7", backend.lastRequest(Url.MY_ATTENTION).field("shopId"));
        assertEquals("1", backend.lastRequest(Url.MY_ATTENTION).field("pageNum"));

        // Only the phone icon inside the row places the call. The number is the seeded
        // sellerMobile as a tel: URI.
        click(row(page, "城北粮油").findViewById(R.id.tv_item_phone));
        Intent call = nextStartedActivity(page);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000015", call.getDataString());
        // A click on the row itself, not the icon, opens the detail page. pageOf unwraps its page
        // bean, whose bundle holds the shop's id 15 as an int.
        click(row(page, "城北粮油"));
        CoreSwitchBean shop = pageOf(nextStartedActivity(page));
        assertEquals(ShopDetailFragment.class.getName(), shop.getPageClassName());
        assertEquals(15, shop.getBundle().getInt("shopId"));
    }

    @Test
    public void aFailedListShowsTheMessage() {
        signIn();
        // The raw body is seeded so the reply carries code 500. Its msg is what must appear as the
        // toast.
        backend.seedBody(Url.MY_ATTENTION, "{\"code\":500,\"msg\":\"服务繁忙\"}");
        startPage(MyAttentionFragment.class, null);
        idleFor(1000);
        await(() -> "服务繁忙".equals(lastToast()));
    }
}
