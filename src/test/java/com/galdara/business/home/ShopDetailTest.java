/*
 * Checks a shop's detail page, opened through open with shopId 31 and a seeded shop-info reply.
 * The main test walks the four tabs in order. Before each tap it reseeds the endpoint that tab
 * loads and waits for the new row. It then checks the request body's fields, and checks that
 * tapping the row starts the expected page with the expected argument. The offers and all-goods
 * tabs share one goods endpoint and differ in showLocation, 0 versus 1. The second test answers
 * the goods list with an error and expects its message as a toast.
 */
package com.galdara.business.home;

import android.os.Bundle;

import com.galdara.business.AppTestCase;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.business.GoodsDetailFragment2;
import com.galdara.business.fragment.home.ActivityDetailFragment;
import com.galdara.business.fragment.home.ReplyShopCommentFragment;
import com.galdara.business.fragment.home.ShopDetailFragment;
import com.xuexiang.xpage.core.CoreSwitchBean;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** H25: a shop's detail page with its four tabs: offers, all goods, comments, activities. */
public class ShopDetailTest extends AppTestCase {

    @Test
    public void theShopsTabsLoadTheirListsAndOpenTheirRows() {
        signIn();
        backend.seed(Url.GOODS_MANAGER, page(goods("招牌牛肉面", 101)));
        BaseActivity activity = open();

        awaitText(activity, "招牌牛肉面");
        // With this seed the row shows both prices with a ￥ sign, the 8.5 discount as 8.5折 and the
        // delivery value as 到店购. The four tab titles are checked as well.
        assertTrue(screenTexts(activity).containsAll(List.of("优惠商品", "全部商品", "店铺评价", "店铺活动",
                "￥18", "￥22", "8.5折", "到店购")));
        // The shop info is fetched as a form post with shopId "31", while the list requests send
        // JSON bodies.
        assertEquals("31", formField(backend.lastRequest(Url.SHOP_INFO_DETAIL), "shopId"));
        Backend.Call offers = backend.lastRequest(Url.GOODS_MANAGER);
        // The offers tab loads as the page opens, asking for merchant 31 with showLocation 0,
        // isDelete 0 and page 1.
        assertTrue(offers.body, offers.body.contains("\"merchantId\":31") && offers.body.contains("\"showLocation\":0")
                && offers.body.contains("\"isDelete\":0") && offers.body.contains("\"pageNum\":1"));

        // Reseeding before the tab tap gives this tab's load a different row from the first load,
        // so the test can tell the two apart.
        backend.seed(Url.GOODS_MANAGER, page(goods("番茄鸡蛋面", 102)));
        click(JobViews.withText(activity, "全部商品"));
        awaitText(activity, "番茄鸡蛋面");
        assertTrue(backend.lastRequest(Url.GOODS_MANAGER).body.contains("\"showLocation\":1"));
        click(JobViews.rowWithText(activity, "番茄鸡蛋面"));
        // JobViews.page reads the started intent's switch bean, whose goodsId must be the seeded
        // 102.
        CoreSwitchBean goods = JobViews.page(nextStartedActivity(activity));
        assertEquals(GoodsDetailFragment2.class.getName(), goods.getPageClassName());
        assertEquals(102, goods.getBundle().getInt("goodsId"));

        backend.seed(Url.SHOP_COMMENT, page(Map.of("nickName", "张三", "commentContent", "面很劲道",
                "count", 3, "createTime", "2023-05-01 10:00:00")));
        click(JobViews.withText(activity, "店铺评价"));
        awaitText(activity, "面很劲道");
        assertTrue(screenTexts(activity).containsAll(List.of("张三", "3回复")));
        Backend.Call comments = backend.lastRequest(Url.SHOP_COMMENT);
        // Comments are requested with the shop id 31 in both idxShop and idComment.
        assertTrue(comments.body, comments.body.contains("\"idxShop\":31") && comments.body.contains("\"idComment\":31"));
        click(JobViews.rowWithText(activity, "面很劲道"));
        CoreSwitchBean reply = JobViews.page(nextStartedActivity(activity));
        assertEquals(ReplyShopCommentFragment.class.getName(), reply.getPageClassName());
        // The reply page receives the whole comment as a parcelable under commentItem rather than
        // just an id.
        assertNotNull(reply.getBundle().getParcelable("commentItem"));

        backend.seed(Url.ACTIVITY_MANAGER, page(Map.of("activityId", 9, "activityName", "开业八折", "type", "活动中",
                "synopsis", "全场八折", "beginTime", "2023-05-01 00:00:00", "endTime", "2023-05-07 00:00:00")));
        click(JobViews.withText(activity, "店铺活动"));
        awaitText(activity, "开业八折");
        // The begin and end times must appear cut to their date parts and joined by ~.
        assertTrue(screenTexts(activity).containsAll(List.of("活动中", "全场八折", "活动时间：2023-05-01 ~ 2023-05-07")));
        Backend.Call activities = backend.lastRequest(Url.ACTIVITY_MANAGER);
        assertTrue(activities.body, activities.body.contains("\"merchantId\":31") && activities.body.contains("\"typeAct\":1"));
        click(JobViews.rowWithText(activity, "开业八折"));
        CoreSwitchBean detail = JobViews.page(nextStartedActivity(activity));
        assertEquals(ActivityDetailFragment.class.getName(), detail.getPageClassName());
        assertEquals(9, detail.getBundle().getInt("activityId"));
    }

    @Test
    public void aFailedListShowsTheServersMessage() {
        signIn();
        // The goods list answers code 500. Only the toast is checked, once the request has gone
        // out.
        backend.seedBody(Url.GOODS_MANAGER, "{\"code\":500,\"msg\":\"店铺已关闭\"}");
        open();

        awaitRequest(Url.GOODS_MANAGER);
        await(() -> "店铺已关闭".equals(lastToast()));
    }

    /**
     * Seeds the shop info, starts the page with shopId 31 and lets 500 ms pass before the test
     * goes on.
     */
    private BaseActivity open() {
        backend.seed(Url.SHOP_INFO_DETAIL, Map.of("shopId", 31));
        Bundle args = new Bundle();
        args.putInt("shopId", 31);
        BaseActivity activity = startPage(ShopDetailFragment.class, args);
        JobViews.pass(500);
        return activity;
    }

    /**
     * imageAddress holds two comma-separated names. sellPrice and goodsPrice are strings, which
     * the screen shows as ￥18 and ￥22.
     */
    private static Map<String, Object> goods(String name, int id) {
        Map<String, Object> goods = new HashMap<>();
        goods.put("goodsId", id);
        goods.put("goodsName", name);
        goods.put("imageAddress", "a.png,b.png");
        goods.put("sellPrice", "18");
        goods.put("goodsPrice", "22");
        goods.put("goodsDiscount", 8.5);
        goods.put("delivery", 1);
        return goods;
    }

    /**
     * Wraps one row in the paged shape with total 1.
     */
    private static Map<String, Object> page(Map<String, Object> item) {
        return Map.of("list", List.of(item), "total", 1);
    }
}
