/*
 * Tests GoodsManagerFragment2, opened directly as a page. It lists ordinary goods, searches them
 * by name, and shelves or unshelves an item after a confirmation. A second tab shows flash-sale
 * goods with their own toggle rules. HomeSteps.item builds a goods row from an id, name, shelf
 * state, activity state and price. rowWith and text find views by their text, and settle lets list
 * animations finish.
 */
package com.galdara.business.home;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.home.GoodsManagerFragment2;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static com.galdara.business.home.ListSteps.page;
import static com.galdara.business.home.HomeSteps.item;
import static com.galdara.business.home.HomeSteps.rowWith;
import static com.galdara.business.home.HomeSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * H2: the goods manager with search and a shelf toggle (普通商品 / 秒杀商品), opened as a page as
 * its only opener (TestActivity2) opens it.
 */
public class GoodsManager2Test extends AppTestCase {

    @Test
    public void searchGoodsAndTakeOneOffTheShelf() {
        signIn();
        // shelveState 1 makes the row show "已上架" with a "下架" button, and 18.5 shows as its price.
        backend.seed(Url.GENERAL_BUSINESS_LIST_FOR_GOODS_MANAGER, page(item(41, "手工水饺", 1, 0, 18.5)));
        Activity page = startPage(GoodsManagerFragment2.class, null);
        awaitText(page, "手工水饺");
        assertTrue(screenTexts(page).containsAll(Arrays.asList("商品管理", "添加", "普通商品", "秒杀商品", "已上架", "下架", "18.5")));
        // The first load asks for page 1 of size 10 with an empty productName.
        assertEquals("{\"page\":1,\"pageSize\":10,\"productName\":\"\"}",
                backend.lastRequest(Url.GENERAL_BUSINESS_LIST_FOR_GOODS_MANAGER).body);

        EditText search = page.findViewById(R.id.et_search);
        search.setText("水饺");
        // The keyboard's done action runs the search; no button is tapped.
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        await(() -> backend.lastRequest(Url.GENERAL_BUSINESS_LIST_FOR_GOODS_MANAGER).body.contains("\"productName\":\"水饺\""));

        // The shelf endpoint answers with an empty data map, which the page accepts as success.
        backend.seed(Url.GENERAL_GOODS_UP_DOWN, new HashMap<>());
        click(rowWith(page, "手工水饺").findViewById(R.id.tv_shelving));
        assertTrue(screenTexts(page).contains("确定要下架商品吗?"));
        click(text(page, "确认"));
        // Taking an item off the shelf sends its productId 41 with shelveState 0.
        assertEquals("{\"productId\":41,\"shelveState\":0}", awaitRequest(Url.GENERAL_GOODS_UP_DOWN).body);
        // the row is redrawn with the list's change animation
        await(() -> {
            HomeSteps.settle();
            return screenTexts(page).contains("已下架");
        });
        // The button flips to "上架" once the item is off the shelf.
        assertTrue(screenTexts(page).contains("上架"));
    }

    @Test
    public void flashSaleGoodsToggleOnlyOnceStartedAndKeepTheirStateWhenRefused() {
        signIn();
        // Item 51 has state 1 and item 52 has state 0; the state-0 item is the one shown as "未开始".
        backend.seed(Url.FLASH_KILL_LIST_FOR_GOODS_MANAGER, page(item(51, "秒杀水饺", 0, 1, 9.9), item(52, "秒杀汤圆", 0, 0, 5)));
        Activity page = startPage(GoodsManagerFragment2.class, null);
        // Waiting for the ordinary list first keeps the tab switch from racing the initial load.
        awaitRequest(Url.GENERAL_BUSINESS_LIST_FOR_GOODS_MANAGER);
        click(text(page, "秒杀商品"));
        HomeSteps.settle();
        awaitText(page, "秒杀汤圆");
        assertTrue(screenTexts(page).containsAll(Arrays.asList("未开始", "已上架", "下架")));

        click(rowWith(page, "秒杀汤圆").findViewById(R.id.tv_shelving));
        // A not-yet-started flash-sale item gives no confirmation on tap.
        assertFalse(screenTexts(page).contains("确定要上架商品吗?"));

        backend.seedBody(Url.FLASH_KILL_GOODS_UP_DOWN, "{\"code\":500,\"msg\":\"活动已结束\"}");
        click(rowWith(page, "秒杀水饺").findViewById(R.id.tv_shelving));
        click(text(page, "确认"));
        // The toggle sends the row's shopSeckillId 151, built by HomeSteps.item for id 51, with
        // state 2.
        assertEquals("{\"shopSeckillId\":151,\"state\":2}", awaitRequest(Url.FLASH_KILL_GOODS_UP_DOWN).body);
        await(() -> "活动已结束".equals(lastToast()));
        // A refused request leaves the row showing "已上架".
        assertTrue(screenTexts(page).contains("已上架"));

        EditText search = page.findViewById(R.id.et_search);
        search.setText("汤圆");
        // iv_delete clears the box and reloads; "汤圆" itself is never sent, since the reload asks
        // with an empty productName.
        click(page.findViewById(R.id.iv_delete));
        await(() -> backend.requests(Url.FLASH_KILL_LIST_FOR_GOODS_MANAGER).size() == 2);
        assertEquals("", search.getText().toString());
        assertTrue(backend.lastRequest(Url.FLASH_KILL_LIST_FOR_GOODS_MANAGER).body.contains("\"productName\":\"\""));
    }
}
