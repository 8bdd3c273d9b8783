/*
 * Drives the goods manager screens end to end against a seeded fake backend. Each test signs in,
 * seeds replies per URL, opens a page and taps views found by the words they show through
 * HomeSteps. It then asserts on the request bodies the backend recorded and on the last toast.
 * Form fields are filled by setting their text directly, and pictures are supplied by answering
 * the page's image chooser with a small file written into the temporary folder. Bodies are read
 * with HomeSteps.part, which handles both multipart and url-encoded forms, and listRequests counts
 * list loads by a fragment of their JSON body.
 */
package com.galdara.business.home;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.home.AddGoodsFragment;
import com.galdara.business.fragment.home.GoodsManagerFragment;
import com.galdara.business.fragment.mine.MyFragment2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static com.galdara.business.home.ListSteps.page;
import static com.galdara.business.home.HomeSteps.part;
import static com.galdara.business.home.HomeSteps.row;
import static com.galdara.business.home.HomeSteps.rowWith;
import static com.galdara.business.home.HomeSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * H1: the classic goods manager (on sale, in review, off shelf), adding and editing goods, and the
 * goods content editor.
 */
public class GoodsManagerTest extends AppTestCase {

    /**
     * Holds the picture files that pickPicture writes; JUnit creates the folder before each test
     * and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder files = new TemporaryFolder();

    @Test
    public void goodsOnSaleOpenFromTheMineMenuAndGoOffTheShelf() {
        signIn();
        Map<String, Object> menu = new HashMap<>();
        menu.put("name", "商品管理");
        // The mine page lists its menu from this reply, so the goods manager entry appears only
        // because of this single item.
        backend.seed(Url.FUNCTION_LIST, Collections.singletonList(menu));
        backend.seed(Url.GOODS_MANAGER, page(goods(31, "手工水饺", "a.jpg")));
        Activity mine = startPage(MyFragment2.class, null);
        awaitText(mine, "商品管理");
        click(rowWith(mine, "商品管理"));
        Activity goods = follow(nextStartedActivity(mine));
        awaitText(goods, "手工水饺");
        assertTrue(screenTexts(goods).contains("￥18.00"));
        // The first list load asks for unsorted (time 0, heat 0) on-sale (isDelete 0) goods, page
        // 1 of 10.
        assertEquals("{\"time\":0,\"heat\":0,\"isDelete\":0,\"merchantId\":\"7\",\"pageNum\":1,\"pageSize\":10}",
                backend.lastRequest(Url.GOODS_MANAGER).body);

        backend.seedBody(Url.DELETE_OFF_THE_SHELF_GOODS, "{\"code\":\"200\"}");
        click(rowWith(goods, "手工水饺").findViewById(R.id.btnOffTheShelf));
        assertTrue(screenTexts(goods).contains("确定下架该商品吗？"));
        click(text(goods, "是"));
        // The shelf toggle sends a url-encoded body, not JSON; isDelete=1 takes goods 31 off sale.
        assertEquals("isDelete=1&goodsId=31", awaitRequest(Url.DELETE_OFF_THE_SHELF_GOODS).body);
        await(() -> "商品下架成功".equals(lastToast()));
        // the on-sale list reloads, and so does the off-shelf list on hearing of it
        await(() -> backend.requests(Url.GOODS_MANAGER).size() >= 2);
    }

    @Test
    public void addGoodsPublishesTheWholeForm() {
        signIn();
        backend.seed(Url.COMMENT_INTERFACE, Collections.singletonList(dict("食品", "food", 11)));
        backend.seed(Url.QUERY_CHILD_BY_PARENT, Collections.singletonList(dict("面点", "dough", 12)));
        backend.seedBody(Url.UPLOAD_FILE, "{\"code\":0,\"data\":\"up/d1.jpg\"}");
        backend.seedBody(Url.RELEASE_GOODS, "{\"code\":\"200\"}");
        backend.seed(Url.GOODS_MANAGER, page());
        Activity list = startPage(GoodsManagerFragment.class, null);
        click(text(list, "添加商品"));
        Activity add = follow(nextStartedActivity(list));
        type(add, R.id.etTitle, "手工水饺");
        click(row(add, R.id.rvSelectImg, 0).findViewById(R.id.iv_select_pic));
        HomeSteps.pickPicture(add, files.getRoot());
        click(add.findViewById(R.id.ctLayoutOne));
        awaitText(add, "食品");
        click(rowWith(add, "食品"));
        // The child category request is keyed by the dictCode of the tapped top category, 11 here.
        assertEquals("key=11", awaitRequest(Url.QUERY_CHILD_BY_PARENT).query);
        awaitText(add, "面点");
        click(rowWith(add, "面点"));
        click(text(add, "确定"));
        type(add, R.id.etGoodsFormat, "500g");
        click(add.findViewById(R.id.ctlGoodsDescription));
        grantPictures(add);
        click(add.findViewById(R.id.button_image));
        HomeSteps.pickPicture(add, files.getRoot());
        // The editor uploads the picked picture straight away as a multipart part named file,
        // before the form is released.
        assertTrue(awaitRequest(Url.UPLOAD_FILE).body.contains("name=\"file\"; filename="));
        await(() -> HomeSteps.editorHasPicture(add));
        click(text(add, "确定"));
        type(add, R.id.etGoodsPrice, "20.456");
        type(add, R.id.etGoodsPriceCurrent, "18");
        click(add.findViewById(R.id.ctlDisplayLocation));
        click(text(add, "确定"));
        type(add, R.id.etKeyword, "水饺");
        click(add.findViewById(R.id.btnRelease));

        String body = awaitRequest(Url.RELEASE_GOODS).body;
        assertEquals("手工水饺", part(body, "goodsName"));
        assertTrue(body.contains("name=\"goodsImage\"; filename="));
        // Categories are sent by dictValue (food, dough), while the label is what the user sees
        // and taps.
        assertEquals("food", part(body, "goodsTypeBig"));
        assertEquals("dough", part(body, "goodsTypeCode"));
        // The detail HTML embeds the path that the upload reply returned, prefixed with the image
        // base URL.
        assertEquals("<img src=\"" + Url.BASE_IMAGE_URL + "up/d1.jpg\" alt=\"dachshund\">", part(body, "goodsDetail"));
        assertEquals("20.45", part(body, "goodsPrice"));
        assertEquals("18", part(body, "sellPrice"));
        assertEquals("0", part(body, "showLocation"));
        assertEquals("水饺", part(body, "keyword"));
        assertEquals("7", part(body, "merchantId"));
        await(() -> "商品发布成功".equals(lastToast()) && add.isFinishing());
        // After a successful publish, the page closes and the on-sale list loads again, making at
        // least two isDelete 0 requests.
        await(() -> listRequests("\"isDelete\":0") >= 2);
    }

    @Test
    public void editGoodsKeepsTheServerImagesAndSendsTheGoodsId() {
        signIn();
        Map<String, Object> item = goods(31, "手工水饺", "a.jpg,b.jpg");
        item.put("goodsBig", "食品");
        item.put("goodsTypeBig", "food");
        item.put("goodsTypeCode", "dough");
        item.put("goodsSpecifications", "500g");
        item.put("goodsDetail", "手工现包");
        item.put("goodsPrice", "20");
        item.put("showLocation", 1);
        item.put("keyword", "水饺");
        backend.seed(Url.GOODS_MANAGER, page(item));
        backend.seedBody(Url.EDIT_GOODS, "{\"code\":\"200\"}");
        Activity goods = startPage(GoodsManagerFragment.class, null);
        awaitText(goods, "手工水饺");
        click(rowWith(goods, "手工水饺").findViewById(R.id.btnEdit));
        assertTrue(screenTexts(goods).containsAll(Arrays.asList("编辑商品", "食品", "500g", "手工现包", "商品页")));
        type(goods, R.id.etGoodsPriceCurrent, "16");
        click(goods.findViewById(R.id.btnRelease));

        String body = awaitRequest(Url.EDIT_GOODS).body;
        assertEquals("31", part(body, "goodsId"));
        // An edit with no new pictures passes the server's comma-joined image paths back unchanged
        // and sends no file part, as the next check asserts.
        assertEquals("a.jpg,b.jpg", part(body, "imageAddress"));
        assertFalse(body.contains("filename="));
        assertEquals("dough", part(body, "goodsTypeCode"));
        assertEquals("16", part(body, "sellPrice"));
        // The stored display location 1 is kept, since the sheet was never reopened.
        assertEquals("1", part(body, "showLocation"));
        await(() -> "商品发布成功".equals(lastToast()));
    }

    @Test
    public void addGoodsChecksTheFormInOrderAndShowsTheServersRefusal() {
        signIn();
        backend.seed(Url.COMMENT_INTERFACE, Collections.singletonList(dict("食品", "food", 11)));
        backend.seed(Url.QUERY_CHILD_BY_PARENT, Collections.emptyList());
        backend.seedBody(Url.UPLOAD_FILE, "{\"code\":0,\"data\":\"up/d1.jpg\"}");
        backend.seedBody(Url.RELEASE_GOODS, "{\"code\":\"201\",\"message\":\"商品名称重复\"}");
        Activity add = startPage(AddGoodsFragment.class, null);
        // Each press of release reports only the first missing field, so the checks below follow
        // the form's order.
        click(add.findViewById(R.id.btnRelease));
        assertEquals("请输入商品标题", lastToast());
        type(add, R.id.etTitle, "手工水饺");
        click(add.findViewById(R.id.btnRelease));
        assertEquals("请上传商品图片", lastToast());
        click(row(add, R.id.rvSelectImg, 0).findViewById(R.id.iv_select_pic));
        HomeSteps.pickPicture(add, files.getRoot());
        click(add.findViewById(R.id.btnRelease));
        assertEquals("请选择商品类别", lastToast());
        click(add.findViewById(R.id.ctLayoutOne));
        awaitText(add, "食品");
        click(rowWith(add, "食品"));
        awaitRequest(Url.QUERY_CHILD_BY_PARENT);
        await(() -> true);
        click(text(add, "确定"));
        assertEquals("食品", ((android.widget.TextView) add.findViewById(R.id.tvClassify)).getText().toString());
        click(add.findViewById(R.id.btnRelease));
        assertEquals("请输入商品规格", lastToast());
        type(add, R.id.etGoodsFormat, "500g");
        click(add.findViewById(R.id.btnRelease));
        assertEquals("请编辑商品内容", lastToast());
        click(add.findViewById(R.id.ctlGoodsDescription));
        click(text(add, "确定"));
        // Confirming an empty editor is refused with its own toast, and the editor stays open for
        // the picture below.
        assertEquals("您还没有编辑内容！", lastToast());
        grantPictures(add);
        click(add.findViewById(R.id.button_image));
        HomeSteps.pickPicture(add, files.getRoot());
        awaitRequest(Url.UPLOAD_FILE);
        await(() -> HomeSteps.editorHasPicture(add));
        click(text(add, "确定"));

        click(add.findViewById(R.id.ctlDisplayLocation));
        // Opening the display location sheet first checks the prices, so it is refused while the
        // market price is empty.
        assertEquals("请输入市场原价", lastToast());
        // A lone decimal point is treated like no market price.
        type(add, R.id.etGoodsPrice, ".");
        type(add, R.id.etGoodsPriceCurrent, "21");
        click(add.findViewById(R.id.ctlDisplayLocation));
        assertEquals("请输入市场原价", lastToast());
        type(add, R.id.etGoodsPrice, "20");
        click(add.findViewById(R.id.ctlDisplayLocation));
        // A sell price of 21 against a market price of 20 is refused both here and on release.
        assertEquals("销售价格不能大于市场原价", lastToast());
        click(add.findViewById(R.id.btnRelease));
        assertEquals("销售价格不能大于市场原价", lastToast());
        type(add, R.id.etGoodsPriceCurrent, "20");
        click(add.findViewById(R.id.btnRelease));
        assertEquals("请选择商品展示位置", lastToast());
        click(add.findViewById(R.id.ctlDisplayLocation));
        // equal prices: no discount, so only the goods page is offered
        assertTrue(screenTexts(add).contains("商品页"));
        assertFalse(screenTexts(add).contains("优惠页"));
        click(text(add, "确定"));
        click(add.findViewById(R.id.btnRelease));
        assertEquals("请输入关键字", lastToast());
        // None of the refused presses reached the server.
        assertTrue(backend.requests(Url.RELEASE_GOODS).isEmpty());

        type(add, R.id.etKeyword, "水饺");
        click(add.findViewById(R.id.btnRelease));
        assertEquals("1", part(awaitRequest(Url.RELEASE_GOODS).body, "showLocation"));
        // A non-200 code shows the server's message as the toast and leaves the form open for
        // correction.
        await(() -> "商品名称重复".equals(lastToast()));
        assertFalse(add.isFinishing());
    }

    @Test
    public void sortingByAddTimeAndHeatSendsTheirCodes() {
        signIn();
        Activity goods = startPage(GoodsManagerFragment.class, null);
        awaitRequest(Url.GOODS_MANAGER);
        click(goods.findViewById(R.id.llAddTime));
        // Tapping add time cycles its code 1 then 2, and tapping heat starts at 2 then 1;
        // whichever is chosen resets the other to 0.
        await(() -> backend.lastRequest(Url.GOODS_MANAGER).body.startsWith("{\"time\":1,\"heat\":0"));
        click(goods.findViewById(R.id.llAddTime));
        await(() -> backend.lastRequest(Url.GOODS_MANAGER).body.startsWith("{\"time\":2,\"heat\":0"));
        click(goods.findViewById(R.id.llGoodsHot));
        await(() -> backend.lastRequest(Url.GOODS_MANAGER).body.startsWith("{\"time\":0,\"heat\":2"));
        click(goods.findViewById(R.id.llGoodsHot));
        await(() -> backend.lastRequest(Url.GOODS_MANAGER).body.startsWith("{\"time\":0,\"heat\":1"));
    }

    @Test
    public void theOtherTabsListGoodsInReviewAndOffTheShelfWhichGoBackOnlyWhenTheServerAgrees() {
        signIn();
        backend.seed(Url.GOODS_MANAGER, page(goods(32, "葱油饼", "c.jpg")));
        Activity goods = startPage(GoodsManagerFragment.class, null);
        awaitText(goods, "葱油饼");
        click(text(goods, "审核中"));
        HomeSteps.settle();
        // Selecting the in-review tab makes one isAudit 1 list load; settle lets the pager's
        // scroll finish first, and this wait is given 8000 ms.
        await(() -> listRequests("\"isAudit\":1") == 1, 8000);
        click(text(goods, "已下架"));
        HomeSteps.settle();
        await(() -> listRequests("\"isDelete\":1") == 1);
        awaitText(goods, "上架");

        backend.seedBody(Url.DELETE_OFF_THE_SHELF_GOODS, "{\"code\":\"500\"}");
        click(rowWith(goods, "上架").findViewById(R.id.btnOffTheShelf));
        click(text(goods, "是"));
        assertEquals("isDelete=0&goodsId=32", awaitRequest(Url.DELETE_OFF_THE_SHELF_GOODS).body);
        await(() -> true);
        // A 500 reply shows no success and leaves the off-shelf list unreloaded, still at one
        // load.
        assertEquals(1, listRequests("\"isDelete\":1"));

        backend.seedBody(Url.DELETE_OFF_THE_SHELF_GOODS, "{\"code\":\"200\"}");
        click(rowWith(goods, "上架").findViewById(R.id.btnOffTheShelf));
        click(text(goods, "是"));
        await(() -> "商品上架成功".equals(lastToast()));
        // this list and the on-sale list both reload
        await(() -> listRequests("\"isDelete\":1") >= 2 && listRequests("\"isDelete\":0") >= 2);
    }

    /** How many goods list requests so far had {@code field} in their body. */
    private int listRequests(String field) {
        // Matches on a substring of each recorded JSON body, so the field must be quoted exactly
        // as the client serialises it.
        return (int) backend.requests(Url.GOODS_MANAGER).stream().filter(call -> call.body.contains(field)).count();
    }

    private static void grantPictures(Activity activity) {
        // The editor's image button opens a chooser only once these runtime permissions are held.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Sets the text directly, without key events, so any input filter runs but no typing is
     * simulated.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * A goods row as the list reply carries it; the sell price string 18.00 is shown as ￥18.00.
     */
    private static Map<String, Object> goods(int id, String name, String images) {
        Map<String, Object> goods = new HashMap<>();
        goods.put("goodsId", id);
        goods.put("goodsName", name);
        goods.put("imageAddress", images);
        goods.put("sellPrice", "18.00");
        return goods;
    }

    /**
     * A category entry: the label is shown, the value is sent on release, and the code keys the
     * child category query.
     */
    private static Map<String, Object> dict(String label, String value, int code) {
        Map<String, Object> item = new HashMap<>();
        item.put("dictLabel", label);
        item.put("dictValue", value);
        item.put("dictCode", code);
        return item;
    }
}
