/*
 * Exercises the shop search page against the fake backend. The first test checks the seeded shop's
 * row and the search request body, then follows and unfollows the shop. It then searches with new
 * words and opens the shop's detail. The second test answers the follow request with an error code
 * and checks that the button keeps its unfollowed label. open starts the page with the search
 * words as its argument and lets 500 ms pass. followButton looks the button up in the shop's row
 * on every call. shop and page build the one-item paged reply of the search endpoint.
 */
package com.galdara.business.home;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.home.SearchContentFragment;
import com.galdara.business.fragment.home.ShopDetailFragment;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** H24: search shops, follow and unfollow one, search again, open its detail. */
public class SearchShopsTest extends AppTestCase {

    @Test
    public void searchFollowUnfollowAndOpenAShop() {
        signIn();
        backend.seed(Url.SEARCH_BUSINESS, page(shop()));
        BaseActivity activity = open("面馆");

        awaitText(activity, "老王面馆");
        assertTrue(screenTexts(activity).containsAll(List.of("营业时间：08:00~20:00", "城南路8号", "1.2km", "电话：13700000000")));
        Backend.Call search = backend.lastRequest(Url.SEARCH_BUSINESS);
        // The body must carry the words given to open and the first page number.
        assertTrue(search.body, search.body.contains("\"name\":\"面馆\"") && search.body.contains("\"shopId\":\"7\"")
                && search.body.contains("\"pageNum\":1"));

        // followButton is looked up afresh for every check, so each assertion reads whatever view
        // the shop's row holds at that moment.
        assertEquals("关注", followButton(activity).getText().toString());
        click(followButton(activity));
        Backend.Call call = awaitRequest(Url.SHOP_FOLLOW);
        // The follow body names the seeded shop id 31 in both idxOther and idxShop, with type 1.
        assertTrue(call.body, call.body.contains("\"idxOther\":31") && call.body.contains("\"idxRappuser\":\"7\"")
                && call.body.contains("\"idxShop\":31") && call.body.contains("\"type\":1"));
        // The label is awaited rather than asserted at once, because it changes only after the
        // request's reply is handled.
        await(() -> "已关注".contentEquals(followButton(activity).getText()));

        click(followButton(activity));
        awaitRequest(Url.SHOP_CANCEL_FOLLOW);
        await(() -> "关注".contentEquals(followButton(activity).getText()));

        ((EditText) activity.findViewById(R.id.etSearchCon)).setText("烧烤");
        // The search seed is not replaced, so the same row stays listed. Only the last search body
        // is checked, and it must contain the new words.
        click(activity.findViewById(R.id.btnSearch));
        await(() -> backend.lastRequest(Url.SEARCH_BUSINESS).body.contains("\"name\":\"烧烤\""));

        // The row tap shows the detail inside the same activity, so the shown fragment is
        // inspected instead of a started intent. Its shopId argument must be the seeded 31.
        click(JobViews.rowWithText(activity, "老王面馆"));
        Fragment page = JobViews.shownPage(activity);
        assertTrue(page instanceof ShopDetailFragment);
        assertEquals(31, page.getArguments().getInt("shopId"));
    }

    @Test
    public void aRefusedFollowLeavesTheShopUnfollowed() {
        signIn();
        backend.seed(Url.SEARCH_BUSINESS, page(shop()));
        // The follow endpoint answers code 500 with a message instead of the default reply.
        backend.seedBody(Url.SHOP_FOLLOW, "{\"code\":500,\"msg\":\"关注失败\"}");
        BaseActivity activity = open("面馆");
        awaitText(activity, "老王面馆");

        click(followButton(activity));
        awaitRequest(Url.SHOP_FOLLOW);
        // Letting 100 ms pass gives the failed reply time to be handled before the test checks
        // that the label did not change.
        JobViews.pass(100);
        assertEquals("关注", followButton(activity).getText().toString());
    }

    /**
     * Starts the search page with the words as its searchContent argument, then lets 500 ms pass
     * before the test reads the screen.
     */
    private BaseActivity open(String words) {
        Bundle args = new Bundle();
        args.putString("searchContent", words);
        BaseActivity activity = startPage(SearchContentFragment.class, args);
        JobViews.pass(500);
        return activity;
    }

    private static TextView followButton(BaseActivity activity) {
        return JobViews.rowWithText(activity, "老王面馆").findViewById(R.id.btnFollow);
    }

    /**
     * The hours, address, distance and phone fields feed the texts the first test expects. For
     * example, the start and end hours appear on one line joined by ~, and the distance appears
     * with km added.
     */
    private static Map<String, Object> shop() {
        Map<String, Object> shop = new HashMap<>();
        shop.put("shopId", 31);
        shop.put("shopName", "老王面馆");
        shop.put("businessHoursStart", "08:00");
        shop.put("businessHoursEnd", "20:00");
        shop.put("shopAllName", "城南路8号");
        shop.put("distance", "1.2");
        shop.put("sellerMobile", "13700000000");
        shop.put("dataState", 2);
        return shop;
    }

    /**
     * Wraps one row in the paged shape with total 1, so the list holds a single page.
     */
    private static Map<String, Object> page(Map<String, Object> item) {
        return Map.of("list", List.of(item), "total", 1);
    }
}
