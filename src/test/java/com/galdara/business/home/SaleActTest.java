/*
 * Drives the sales-activity page against the seeded fake backend. One test seeds the flash-sale
 * figures, the group-buy figures and one goods row for each list, then opens the page. It checks
 * each tab's texts, then taps a group-buy row and reads the page switch that the tap starts. All
 * four endpoints are seeded before startPage, so anything the page asks for on opening already has
 * an answer. The goods helper builds the rows for both list endpoints.
 */
package com.galdara.business.home;

import android.app.Activity;

import com.galdara.business.AppTestCase;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.business.GoodsDetailFragment2;
import com.galdara.business.fragment.home.SaleActFragment;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.CoreSwitchBean;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** H10: 营销活动 statistics, 秒杀 and 拼团 tabs; a goods row opens the goods detail. */
public class SaleActTest extends AppTestCase {

    @Test
    public void flashKillAndGroupBuyStatistics() {
        signIn();
        Map<String, Object> flash = new HashMap<>();
        flash.put("seckillCount", 3);
        flash.put("seckillOrderPrice", 120.5);
        flash.put("buyerUserCount", 9);
        backend.seed(Url.FLASH_KILL_DATA, flash);
        backend.seed(Url.FLASH_GOODS_LIST, singletonList(goods(41, "秒杀烧鹅")));
        Map<String, Object> group = new HashMap<>();
        group.put("groupWorkCount", 6);
        group.put("groupWorkPrice", 88.0);
        group.put("buyerUserCount", 5);
        backend.seed(Url.GROUP_BUY_DATA, group);
        backend.seed(Url.GROUP_BUY_LIST, singletonList(goods(42, "拼团月饼")));

        // No arguments are passed, and the flash-sale tab is the one checked first: its goods name
        // and its order total 120.5 are awaited before any tap.
        Activity page = startPage(SaleActFragment.class, null);
        awaitText(page, "秒杀烧鹅");
        awaitText(page, "120.5");
        assertTrue(screenTexts(page).contains("秒杀订单数"));

        // Tapping the tab label switches to group buying, whose own list row and total 88.0 must
        // then appear, along with its order-count label.
        click(viewWithText(page.getWindow().getDecorView(), "拼团"));
        awaitText(page, "拼团月饼");
        awaitText(page, "88.0");
        assertTrue(screenTexts(page).contains("团购订单数"));

        // ListSteps.row climbs from the name label to its list row so the tap reaches the row. The
        // started activity's switch bean must name the goods detail page and carry goodsId 42, the
        // productId seeded for that row.
        click(ListSteps.row(viewWithText(page.getWindow().getDecorView(), "拼团月饼")));
        CoreSwitchBean detail = nextStartedActivity(page).getParcelableExtra(XPageActivity.KEY_SWITCH_BEAN);
        assertEquals(GoodsDetailFragment2.class.getName(), detail.getPageClassName());
        assertEquals(42, detail.getBundle().getInt("goodsId"));
    }

    /**
     * Both lists get rows of the same shape. Only productId and productName vary; the counts and
     * prices are fixed values that no assertion reads.
     */
    private static Map<String, Object> goods(int id, String name) {
        Map<String, Object> goods = new HashMap<>();
        goods.put("productId", id);
        goods.put("productName", name);
        goods.put("orderCount", 2);
        goods.put("number", 10);
        goods.put("price", 19.9);
        goods.put("seckillPrice", 9.9);
        return goods;
    }
}
