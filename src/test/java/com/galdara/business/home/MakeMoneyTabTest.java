/*
 * Drives MainActivity's 赚钱 tab through the fake backend. seedTab stores replies for shop info,
 * operating figures and business guides, and openTheTab builds MainActivity, switches to the tab
 * and lets its refresh start. The tests then read what is on screen and the request bodies, tap
 * icons and rows, and decode each page opened from the XPage switch bean that page() reads out of
 * the started intent. The scan test calls the tab fragment's onActivityResult directly with
 * hand-built scanner results.
 */
package com.galdara.business.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.activity.MainActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.OrderDetailFragment;
import com.galdara.business.fragment.WebViewFragment;
import com.galdara.business.fragment.business.BusinessAnalysisFragment2;
import com.galdara.business.fragment.business.CustomerListFragment;
import com.galdara.business.fragment.business.ReceiveGiftFragment;
import com.galdara.business.fragment.home.BusinessTreasureDetailsFragment;
import com.galdara.business.fragment.home.MakeMoneyFragment2;
import com.galdara.business.fragment.mine.ShopInfoFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.CoreSwitchBean;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static com.galdara.business.home.HomeSteps.rowWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * H7: the 赚钱 tab (MakeMoneyFragment2), MainActivity's second tab: its title, operating figures,
 * seven function icons, the business guide list and the answer of the code scanner.
 */
public class MakeMoneyTabTest extends AppTestCase {

    @Test
    public void theTabShowsTheShopsPlatformFiguresIconsAndGuides() {
        signIn();
        seedTab();
        MainActivity main = openTheTab();
        // The title is expected to be built from the abbreviation 城南, not from the full shop name
        // 城南小店.
        awaitText(main, "城南数智营销平台");
        await(() -> backend.lastRequest(Url.BUSINESS_GUILD) != null);
        // the guides are below the header: the user scrolls down to them
        RecyclerView list = main.findViewById(R.id.recy_view);
        // Two adapter items are awaited, the header and the guides; the guide row is only laid out
        // after scrolling to position 1.
        await(() -> list.getAdapter().getItemCount() == 2);
        list.scrollToPosition(1);
        awaitText(main, "冬至营销指南");
        // The figures appear as the seeded strings, and the guide's createTime 2026-12-01 10:00:00
        // is expected to show as its date part only.
        assertTrue(screenTexts(main).containsAll(Arrays.asList("120", "35", "900", "4567.5", "88",
                "客户管理", "经营分析", "周边人群", "营销活动", "订单管理", "商品管理", "订单核销", "2026-12-01")));
        // The three requests use three encodings: a JSON body for the shop, a form body with the
        // shop's phone for the figures, and a form body with paging and shopId for the guides.
        assertEquals("{\"shopId\":\"7\"}", backend.lastRequest(Url.SHOP_INFO_DETAIL).body);
        assertEquals("shopMobile=13800000000", backend.lastRequest(Url.MALL_OPERATING_DATA).body);
        assertEquals("pageSize=10&page=1&shopId=7", backend.lastRequest(Url.BUSINESS_GUILD).body);

        click(rowWith(main, "经营分析"));
        assertEquals(BusinessAnalysisFragment2.class.getName(), page(nextStartedActivity(main)).getPageClassName());
        click(rowWith(main, "订单管理"));
        CoreSwitchBean web = page(nextStartedActivity(main));
        assertEquals(WebViewFragment.class.getName(), web.getPageClassName());
        // 订单管理 and 订单核销 are web pages: both open WebViewFragment, and the URL travels in the
        // bundle under "URL".
        assertEquals(Url.ORDER_MANAGEMENT, web.getBundle().getString("URL"));
        click(rowWith(main, "订单核销"));
        assertEquals(Url.ORDER_CANCELLATION, page(nextStartedActivity(main)).getBundle().getString("URL"));

        click(rowWith(main, "冬至营销指南"));
        CoreSwitchBean guide = page(nextStartedActivity(main));
        assertEquals(BusinessTreasureDetailsFragment.class.getName(), guide.getPageClassName());
        // The guide's id 12 reaches the detail page as an int under itemId.
        assertEquals(12, guide.getBundle().getInt("itemId"));
    }

    @Test
    public void withoutEnterpriseInfoEveryIconOpensTheShopInfoAndMissingFiguresEndTheRefresh() {
        signIn();
        seedTab();
        // This second seed for the figures, an empty map, is expected to take over from the one
        // seedTab stored just before.
        backend.seed(Url.MALL_OPERATING_DATA, new HashMap<>());
        MainActivity main = openTheTab();
        awaitText(main, "客户管理");
        // enterType is written after the tab has loaded and is read again at each tap, so 0 turns
        // every icon into a link to the shop info page.
        SPUtils.putInt(SPUtils.getDefaultSharedPreferences(), "enterType", 0);
        click(rowWith(main, "客户管理"));
        assertEquals(ShopInfoFragment.class.getName(), page(nextStartedActivity(main)).getPageClassName());
        click(rowWith(main, "订单核销"));
        assertEquals(ShopInfoFragment.class.getName(), page(nextStartedActivity(main)).getPageClassName());
        // With enterType 1 the same icon opens its real page, the customer list.
        SPUtils.putInt(SPUtils.getDefaultSharedPreferences(), "enterType", 1);
        click(rowWith(main, "客户管理"));
        assertEquals(CustomerListFragment.class.getName(), page(nextStartedActivity(main)).getPageClassName());
        // the figures' reply lacked its numbers: the refresh ends as failed and nothing is shown
        assertTrue(!screenTexts(main).contains("4567.5"));
    }

    @Test
    public void aScannedCodeOpensTheOrderOrTheGiftAndAnUnreadableOneIsReported() {
        signIn();
        seedTab();
        MainActivity main = openTheTab();
        awaitText(main, "客户管理");
        Fragment tab = tab(main);

        // Request code 111 with result_type 1 is a decoded code. A link naming OrderDetailFragment
        // with orderId=3088 opens the order page, with the id parsed to an int.
        tab.onActivityResult(111, Activity.RESULT_OK, scan(1, "https://mall.example/#/OrderDetailFragment?orderId=3088"));
        CoreSwitchBean order = page(nextStartedActivity(main));
        assertEquals(OrderDetailFragment.class.getName(), order.getPageClassName());
        assertEquals(3088, order.getBundle().getInt("JUMP_KEY_ORDER_ID"));

        // A text of the form gift?recordId=77 opens the gift page. The record id is passed on as
        // the string "77" under the key orderId.
        tab.onActivityResult(111, Activity.RESULT_OK, scan(1, "gift?recordId=77"));
        CoreSwitchBean gift = page(nextStartedActivity(main));
        assertEquals(ReceiveGiftFragment.class.getName(), gift.getPageClassName());
        assertEquals("77", gift.getBundle().getString("orderId"));

        // Any result_type other than 1, here 2 with no text, only shows the parse-failure toast.
        tab.onActivityResult(111, Activity.RESULT_OK, scan(2, null));
        assertEquals("二维码解析失败", lastToast());
    }

    /**
     * Stores the replies the tab asks for when it loads: the shop names, five operating figures
     * and a one-row guide page with id 12.
     */
    private void seedTab() {
        Map<String, Object> shop = new HashMap<>();
        shop.put("shopAbbreviation", "城南");
        shop.put("shopName", "城南小店");
        backend.seed(Url.SHOP_INFO_DETAIL, shop);
        Map<String, Object> figures = new HashMap<>();
        figures.put("storeBrowsAllUserNum", "120");
        figures.put("storeAllUser", "35");
        figures.put("allUserNum", "900");
        figures.put("allSalesMoney", "4567.5");
        figures.put("allOrderNum", "88");
        backend.seed(Url.MALL_OPERATING_DATA, figures);
        Map<String, Object> guide = new HashMap<>();
        guide.put("id", 12);
        guide.put("title", "冬至营销指南");
        guide.put("coverImg", "http://img.example/g12.jpg");
        guide.put("createTime", "2026-12-01 10:00:00");
        Map<String, Object> guides = new HashMap<>();
        guides.put("list", Collections.singletonList(guide));
        backend.seed(Url.BUSINESS_GUILD, guides);
    }

    /**
     * Builds MainActivity, switches its bottom navigation to the tab, then settles so the delayed
     * pull-to-refresh that loads the tab has run.
     */
    private static MainActivity openTheTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.nav_business_district);
        // the pull-to-refresh that loads the tab starts after its short animation
        HomeSteps.settle();
        return main;
    }

    /**
     * Finds the MakeMoneyFragment2 among MainActivity's fragments so its onActivityResult can be
     * called directly; fails the test if it is absent.
     */
    private static Fragment tab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MakeMoneyFragment2) {
                return fragment;
            }
        }
        throw new AssertionError("no 赚钱 tab");
    }

    /**
     * Builds the result intent the scanner would return: result_type and result_data as extras.
     */
    private static Intent scan(int type, String text) {
        Bundle result = new Bundle();
        result.putInt("result_type", type);
        result.putString("result_data", text);
        return new Intent().putExtras(result);
    }

    /**
     * XPage opens a page by starting an activity whose intent holds a CoreSwitchBean; this reads
     * it out to get the page class and bundle.
     */
    private static CoreSwitchBean page(Intent intent) {
        return intent.getParcelableExtra(XPageActivity.KEY_SWITCH_BEAN);
    }
}
