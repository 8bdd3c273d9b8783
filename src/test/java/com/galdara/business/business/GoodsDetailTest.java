/*
 * Checks the goods detail page: its header, its comment and spec tabs, and the shelf toggle whose
 * label and request depend on the goods type and the states passed in. General goods toggle
 * through one endpoint, flash-kill goods through another with their activity state, and group-buy
 * goods through a third, which the test makes fail. The test instance subscribes itself to
 * EventBus around the toggle to catch the string event the page posts.
 */
package com.galdara.business.business;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.business.GoodsDetailFragment2;
import com.galdara.business.fragment.home.ReplyCommentFragment;
import com.xuexiang.xpage.core.CoreSwitchBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.galdara.business.business.BusinessSteps.map;
import static com.galdara.business.business.BusinessSteps.pageOf;
import static com.galdara.business.business.BusinessSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** B4: a goods' detail (商品详情) with its description, comments and specs, and the shelf toggle. */
public class GoodsDetailTest extends AppTestCase {

    /**
     * String events posted on EventBus while this test instance is registered.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(String event) {
        events.add(event);
    }

    @Test
    public void detailTabsAndTakingGoodsOffTheShelf() {
        signIn();
        seedDetail(1);
        backend.seed(Url.PRODUCT_COMMENT, map("list", Arrays.asList(map("idComment", 5, "nickName", "张三",
                "commentContent", "米很香", "createTime", "2024-05-01 10:00:00"))));
        backend.seed(Url.PRODUCT_SPEC, Arrays.asList(map("skuNameList", Arrays.asList(map("skuValue", "5kg装")),
                "stockNumber", 80, "price", 39.9)));
        // Registration must come before the toggle so the event it posts reaches onEvent.
        EventBus.getDefault().register(this);

        Activity page = startPage(GoodsDetailFragment2.class, goods(1, 1, 0));
        awaitText(page, "东北大米");
        assertTrue(screenTexts(page).contains("粮油"));
        assertEquals("42", awaitRequest(Url.PRODUCT_DETAIL).field("productId"));
        TextView shelf = page.findViewById(R.id.tv_down_goods);
        // Goods on the shelf, shelf state 1, show the take-off label.
        assertEquals("下架", shelf.getText().toString());

        click(shelf);
        await(() -> "操作成功".equals(lastToast()));
        assertEquals("42", backend.lastRequest(Url.GENERAL_GOODS_UP_DOWN).field("productId"));
        // Taking goods off sends shelveState 0 and flips the label to the put-on text.
        assertEquals("0", backend.lastRequest(Url.GENERAL_GOODS_UP_DOWN).field("shelveState"));
        assertEquals("上架", shelf.getText().toString());
        assertTrue(events.contains("GOODS_DETAIL_UP_DOWN"));
        EventBus.getDefault().unregister(this);

        clickText(page.getWindow().getDecorView(), "评论");
        idleFor(1000);
        awaitText(page, "米很香");
        click(row(page, "米很香"));
        // A comment row opens the reply page with the goods id as an int argument.
        CoreSwitchBean reply = pageOf(nextStartedActivity(page));
        assertEquals(ReplyCommentFragment.class.getName(), reply.getPageClassName());
        assertEquals(42, reply.getBundle().getInt("goodsId"));
        clickText(page.getWindow().getDecorView(), "规格及价格");
        idleFor(1000);
        awaitText(page, "5kg装");
        assertTrue(screenTexts(page).contains("39.9"));
    }

    @Test
    public void openedWithTheIdAloneTheToggleFollowsTheDetailsState() {
        signIn();
        seedDetail(1);
        Bundle args = new Bundle();
        args.putInt("goodsId", 42);
        Activity page = startPage(GoodsDetailFragment2.class, args);
        awaitText(page, "东北大米");
        // With no shelf state in the arguments, the detail's shelveState 1 decides, so the toggle
        // still asks for 0.
        click(page.findViewById(R.id.tv_down_goods));
        await(() -> "操作成功".equals(lastToast()));
        assertEquals("0", backend.lastRequest(Url.GENERAL_GOODS_UP_DOWN).field("shelveState"));
    }

    @Test
    public void promotionGoodsToggleByTheirActivityState() {
        signIn();
        seedDetail(1);
        Activity notStarted = startPage(GoodsDetailFragment2.class, goods(2, 0, 0));
        awaitText(notStarted, "东北大米");
        // Flash-kill goods with activity state 0 show 未开始, and a click only toasts and sends
        // nothing.
        assertEquals("未开始", ((TextView) notStarted.findViewById(R.id.tv_down_goods)).getText().toString());
        click(notStarted.findViewById(R.id.tv_down_goods));
        assertEquals("活动未开始", lastToast());
        assertTrue(backend.requests(Url.FLASH_KILL_GOODS_UP_DOWN).isEmpty());

        Activity running = startPage(GoodsDetailFragment2.class, goods(2, 1, 1));
        awaitText(running, "东北大米");
        click(running.findViewById(R.id.tv_down_goods));
        await(() -> backend.lastRequest(Url.FLASH_KILL_GOODS_UP_DOWN) != null);
        assertEquals("8", backend.lastRequest(Url.FLASH_KILL_GOODS_UP_DOWN).field("shopSeckillId"));
        // State 1 on the shelf sends state 2 with the seckill id from the arguments.
        assertEquals("2", backend.lastRequest(Url.FLASH_KILL_GOODS_UP_DOWN).field("state"));
        await(() -> "上架".equals(((TextView) running.findViewById(R.id.tv_down_goods)).getText().toString()));

        backend.seedBody(Url.GROUP_GOODS_UP_DOWN, "{\"code\":500,\"msg\":\"拼团进行中，不能下架\"}");
        Activity groupBuy = startPage(GoodsDetailFragment2.class, goods(3, 1, 1));
        awaitText(groupBuy, "东北大米");
        click(groupBuy.findViewById(R.id.tv_down_goods));
        await(() -> backend.lastRequest(Url.GROUP_GOODS_UP_DOWN) != null);
        assertEquals("9", backend.lastRequest(Url.GROUP_GOODS_UP_DOWN).field("shopGroupWorkId"));
        await(() -> "拼团进行中，不能下架".equals(lastToast()));
        // The group-buy endpoint refused, so the label keeps its take-off text.
        assertEquals("下架", ((TextView) groupBuy.findViewById(R.id.tv_down_goods)).getText().toString());
    }

    /**
     * Seeds the detail with the given shelf state plus empty success replies for the general and
     * flash-kill toggles; the group-buy reply is seeded by the test that needs it.
     */
    private void seedDetail(int shelveState) {
        backend.seed(Url.PRODUCT_DETAIL, map("productId", 42, "productName", "东北大米", "classifyLabel", "粮油",
                "productText", "<p>五常大米</p>", "shelveState", shelveState, "images", Arrays.asList()));
        backend.seed(Url.GENERAL_GOODS_UP_DOWN, map());
        backend.seed(Url.FLASH_KILL_GOODS_UP_DOWN, map());
    }

    /** The arguments a goods list gives: type (1 general, 2 flash-kill, 3 group-buy), shelf and activity state. */
    private static Bundle goods(int type, int shelveState, int state) {
        Bundle args = new Bundle();
        args.putInt("goodsId", 42);
        args.putInt("JUMP_KEY_GOODS_TYPE", type);
        args.putInt("JUMP_KEY_GOODS_SHELVE_STATE", shelveState);
        args.putInt("JUMP_KEY_GOODS_STATE", state);
        // Both promotion ids are always set; the page sends the one matching the type, 8 for
        // flash-kill and 9 for group-buy, as the assertions check.
        args.putInt("shopSeckillId", 8);
        args.putInt("SHOP_GROUP_WORK_ID", 9);
        return args;
    }
}
