/*
 * Checks the shop home page: the header filled from the shop info reply, the product list on the
 * first tab, and the 动态, 周边 and 详情 tabs, each filled from its own seeded reply. The tabs live in a
 * pager, so openTab taps a title and then idles the main looper for a second before the test reads
 * the new tab. The test ends by granting the phone permissions and checking that the phone icon
 * starts a call to the shop's number.
 */
package com.galdara.business.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.mine.ShopHomePageFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * M10 门店主页: the shop header over four tabs, 产品, 动态, 周边 and 详情.
 */
public class ShopHomePageTest extends AppTestCase {

    @Test
    public void headerAndTabsShowTheShop() {
        signIn();
        Map<String, Object> shop = new HashMap<>();
        shop.put("shopName", "城南小店");
        // Seeds one relative image path and one full address for the header images.
        shop.put("shopImageList", Arrays.asList("img/a.jpg", "http://cdn.example/b.jpg"));
        shop.put("shopLogo", "img/logo.jpg");
        shop.put("shopScore", 4);
        shop.put("evaluationNum", 12);
        shop.put("sales", 30);
        shop.put("shopServiceTime", "08:00~20:00");
        shop.put("shopAdress", "宝石路1号");
        shop.put("shopPhone", "13900001111");
        backend.seed(Url.GET_SHOP_INFO, shop);
        Map<String, Object> product = new HashMap<>();
        product.put("productName", "豆浆");
        product.put("productBrief", "现磨");
        product.put("productCoverImage", "img/p.jpg");
        product.put("price", 3.5);
        // The product list is seeded by its path string, since no Url constant is used for it
        // here.
        backend.seed("product/getProductListNew", Arrays.asList(product));
        // One qualifications reply feeds two tabs: shopDynamic appears on 动态, and the code, scope
        // and synopsis appear on 详情.
        backend.seedBody(Url.QUERY_QUALIFICATIONS_INFO, "{\"code\":\"0\",\"data\":{\"enterpriseCode\":\"91330100X\","
                + "\"shopServiceScope\":\"餐饮服务\",\"shopSynopsis\":\"老字号\",\"shopDynamic\":\"新品上市\"}}");
        Map<String, Object> neighbour = new HashMap<>();
        neighbour.put("shopName", "街角书店");
        neighbour.put("shopLogo", "img/s.jpg");
        neighbour.put("shopServiceTime", "09:00~21:00");
        neighbour.put("distanceName", "300m");
        backend.seed(Url.SHOP_SEL_APP_SHOP_LIST, Arrays.asList(neighbour));

        Activity page = startPage(ShopHomePageFragment.class, null);
        awaitText(page, "城南小店");
        awaitText(page, "豆浆");
        List<String> texts = screenTexts(page);
        // Counts are shown with their labels, e.g. evaluationNum 12 as 12条评价 and sales 30 as 月售
        // 30; the texts are printed if the check fails.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("12条评价", "月售 30", "营业时间 08:00~20:00", "宝石路1号", "现磨", "3.5")));
        // Product paging starts at page 1.
        assertEquals("1", backend.lastRequest("product/getProductListNew").queryParameter("page"));

        openTab(page, "动态");
        awaitText(page, "新品上市");
        openTab(page, "周边");
        awaitText(page, "街角书店");
        assertTrue(screenTexts(page).contains("300m"));
        openTab(page, "详情");
        awaitText(page, "91330100X");
        assertTrue(screenTexts(page).containsAll(Arrays.asList("餐饮服务", "老字号")));
        // Guards against any on-screen text containing the refresh layout's class name.
        assertTrue(screenTexts(page).toString(), screenTexts(page).stream().noneMatch(text -> text.contains("SmartRefreshLayout")));

        // Both permissions are granted before the tap, so the test expects a started call intent
        // rather than a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
        click(page.findViewById(R.id.aivPhone));
        Intent call = nextStartedActivity(page);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The seeded shopPhone is dialled as a tel: URI.
        assertEquals("tel:13900001111", call.getDataString());
    }

    /** Taps a tab title and lets the pager's scroll to it play out. */
    private static void openTab(Activity page, String title) {
        click(viewWithText(page.getWindow().getDecorView(), title));
        // Idling the main looper for a second lets the pager's scroll and anything it posts run,
        // so the chosen tab's views are on screen before the test looks for them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
