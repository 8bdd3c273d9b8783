/*
 * Checks the hot-goods path of the marketing tab. After sign-in it seeds one hot-goods page on the
 * fake backend, opens the tab, follows the activity that the 营销活动 row starts, and checks both the
 * shown row and the form the list posted. It then taps the goods row and reads the switch bean of
 * the next page without starting it. That bean must name the web view, with a URL ending in the
 * seeded store and goods ids.
 */
package com.galdara.business.home;

import android.app.Activity;

import com.galdara.business.AppTestCase;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.WebViewFragment;
import com.galdara.business.fragment.home.MakeMoneyFragment2;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.CoreSwitchBean;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** H9: 赚钱 → 营销活动 shows the shop's hot goods; a row opens the goods in the mall page. */
public class PromotionTrafficTest extends AppTestCase {

    @Test
    public void hotGoodsOpenFromTheMarketingTab() {
        signIn();
        Map<String, Object> goods = new HashMap<>();
        goods.put("storeId", 5);
        goods.put("id", 12);
        goods.put("goodsName", "桂花糕");
        goods.put("salesNum", 30);
        goods.put("stock", 8);
        goods.put("price", 9.9);
        // storeId 5 and id 12 are the values the last assertion expects as store_id=5 and
        // goods_id=12.
        backend.seed(Url.MALL_HOT_COMMODITY, ListSteps.page(goods));

        Activity tab = startPage(MakeMoneyFragment2.class, null);
        awaitText(tab, "营销活动");
        click(ListSteps.row(viewWithText(tab.getWindow().getDecorView(), "营销活动")));
        Activity hot = follow(nextStartedActivity(tab));
        awaitText(hot, "桂花糕");
        assertTrue(screenTexts(hot).contains("剩余量：8"));
        Map<String, String> form = ListSteps.form(awaitRequest(Url.MALL_HOT_COMMODITY).body);
        assertEquals("13800000000", form.get("shopMobile"));
        assertEquals("20", form.get("pageSize"));

        click(ListSteps.row(viewWithText(hot.getWindow().getDecorView(), "桂花糕")));
        CoreSwitchBean web = nextStartedActivity(hot).getParcelableExtra(XPageActivity.KEY_SWITCH_BEAN);
        assertEquals(WebViewFragment.class.getName(), web.getPageClassName());
        assertTrue(web.getBundle().getString("URL").endsWith("&store_id=5&goods_id=12"));
    }
}
