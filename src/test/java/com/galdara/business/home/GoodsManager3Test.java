/*
 * Tests GoodsManagerFragment3, opened directly as a page. It covers adding ordinary goods through
 * the full form, adding a promotion, editing goods that are off the shelf, the order of form
 * checks, and the actions on list rows. The add test fills a three-level category picker, an SKU
 * dialog, three picture uploads, a supplier, a service mode and the shelf choice, then reads the
 * published JSON. Validation is traced through the toasts, each check in turn. Helpers set text
 * directly, add SKU ids and flash-sale prices to HomeSteps rows, build nested category trees, and
 * grant camera and storage before pictures are picked.
 */
package com.galdara.business.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.home.GoodsManagerFragment3;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.CoreSwitchBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

import static com.galdara.business.home.ListSteps.page;
import static com.galdara.business.home.HomeSteps.row;
import static com.galdara.business.home.HomeSteps.rowWith;
import static com.galdara.business.home.HomeSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * H3: goods with SKUs, stock and promotions (GoodsManagerFragment3, opened as a page: nothing in the
 * app opens it).
 */
public class GoodsManager3Test extends AppTestCase {

    /**
     * A fresh folder per test gives pickPicture a place for its picture files; JUnit removes it
     * afterwards.
     */
    @Rule
    public TemporaryFolder files = new TemporaryFolder();

    @Test
    public void addCommonGoodsWithASkuImagesAndASupplier() throws JSONException {
        signIn();
        // page() with no items seeds an empty goods list.
        backend.seed(Url.GENERAL_BUSINESS_LIST_FOR_GOODS_MANAGER, page());
        Map<String, Object> supplier = new HashMap<>();
        supplier.put("id", 8);
        supplier.put("name", "城南食品厂");
        backend.seed(Url.SUPPLIER_LIST, Collections.singletonList(supplier));
        // Every upload answers with the same path, so the cover, banner and detail pictures all
        // end up as that one URL.
        backend.seedBody(Url.FILE_UPLOAD, "{\"code\":0,\"data\":[\"up/p1.jpg\"]}");
        backend.seedBody(Url.PUBLISH_PRODUCTS, "{\"code\":0}");
        Activity page = startPage(GoodsManagerFragment3.class, null);
        awaitRequest(Url.GENERAL_BUSINESS_LIST_FOR_GOODS_MANAGER);
        click(text(page, "新增"));
        click(text(page, "普通商品"));
        awaitText(page, "新增商品");
        type(page, R.id.aetInputGoodsName, "手工水饺");
        // The tree 食品 > 速冻 > 水饺 is seeded just before the picker opens. The leaf id 511 is sent as
        // classifyId.
        backend.seed(Url.GET_GOODS_CATEGORY, Collections.singletonList(category(5, "食品", category(51, "速冻", category(511, "水饺")))));
        click(page.findViewById(R.id.ctlGoodsCategory));
        awaitText(page, "食品");
        click(rowWith(page, "食品"));
        awaitText(page, "速冻");
        click(rowWith(page, "速冻"));
        awaitText(page, "水饺");
        click(rowWith(page, "水饺"));
        click(page.findViewById(R.id.atvClosePage));
        // The picker is gone once its close view can no longer be found.
        await(() -> page.findViewById(R.id.atvClosePage) == null);
        // The chosen levels are joined with " - " in the category label.
        assertEquals("食品 - 速冻 - 水饺", ((TextView) page.findViewById(R.id.atvGoodsCategory)).getText().toString());

        click(page.findViewById(R.id.atvAddGoodsSku));
        awaitText(page, "添加规格");
        type(page, R.id.aetInputGoodsSpecification, "重量");
        type(page, R.id.aetInputGoodsSpecificationValue, "500g");
        type(page, R.id.aetInputGoodsOldPrice, "20");
        type(page, R.id.aetInputGoodsNewPrice, "18");
        type(page, R.id.aetInputGoodsNum, "99");
        click(text(page, "保存"));
        // An added SKU shows as "name-value", here "重量-500g".
        awaitText(page, "重量-500g");

        // Camera and storage permissions are granted before any picture is picked.
        grantPictures(page);
        click(page.findViewById(R.id.aivGoodsCoverImage));
        HomeSteps.pickPicture(page, files.getRoot());
        // Each pick uploads at once, so the counts 1, 2 and 3 show three separate uploads.
        await(() -> backend.requests(Url.FILE_UPLOAD).size() == 1);
        // Row 0 of each picture list is its add slot.
        click(row(page, R.id.rvGoodsBannerImage, 0).findViewById(R.id.iv_select_pic));
        HomeSteps.pickPicture(page, files.getRoot());
        await(() -> backend.requests(Url.FILE_UPLOAD).size() == 2);
        click(row(page, R.id.rvGoodsDetail, 0).findViewById(R.id.iv_select_pic));
        HomeSteps.pickPicture(page, files.getRoot());
        await(() -> backend.requests(Url.FILE_UPLOAD).size() == 3);
        // Pictures are sent as multipart parts named "faceImages".
        assertTrue(backend.lastRequest(Url.FILE_UPLOAD).body.contains("name=\"faceImages\"; filename="));

        click(page.findViewById(R.id.ctlSupplier));
        awaitText(page, "城南食品厂");
        click(rowWith(page, "城南食品厂"));
        click(text(page, "确定"));
        // "到店自提" becomes serviceMode "1" in the published body.
        click(rowWith(page, "到店自提"));
        // rbGrounding publishes the goods on the shelf, sent as shelveState 1.
        click(page.findViewById(R.id.rbGrounding));
        await(() -> true);
        click(text(page, "发布"));

        JSONObject sent = new JSONObject(awaitRequest(Url.PUBLISH_PRODUCTS).body);
        assertEquals("手工水饺", sent.getString("productName"));
        assertEquals(511, sent.getInt("classifyId"));
        // The uploaded path gets Url.BASE_IMAGE_URL in front. The detail picture is sent as HTML:
        // a <p> holding an <img>.
        assertEquals(Url.BASE_IMAGE_URL + "up/p1.jpg", sent.getString("productCoverImage"));
        assertEquals(Url.BASE_IMAGE_URL + "up/p1.jpg", sent.getString("productImage"));
        assertEquals("<p><img src=\"" + Url.BASE_IMAGE_URL + "up/p1.jpg\" /></p>", sent.getString("productText"));
        assertEquals(8, sent.getInt("supplierId"));
        assertEquals("城南食品厂", sent.getString("supplierName"));
        assertEquals("1", sent.getString("serviceMode"));
        assertEquals(1, sent.getInt("shelveState"));
        JSONObject sku = sent.getJSONArray("skuList").getJSONObject(0);
        assertEquals("重量", sku.getString("skuName"));
        // The SKU sends the sale price 18, not the original 20, and sends both price and stock as
        // strings.
        assertEquals("18", sku.getString("price"));
        assertEquals("99", sku.getString("stockNumber"));
        // the page closes and the list reloads
        await(() -> backend.requests(Url.GENERAL_BUSINESS_LIST_FOR_GOODS_MANAGER).size() >= 2
                && !screenTexts(page).contains("新增商品"));
    }

    @Test
    public void addAPromotionForAPickedGoodsItem() throws JSONException {
        signIn();
        // item 61 gets SKU id 610 and a flash-sale price equal to its price, 20.
        backend.seed(Url.GENERAL_BUSINESS_LIST_FOR_GOODS_MANAGER, page(item(61, "手工水饺", 1, 0, 20, 610)));
        backend.seed(Url.FLASH_KILL_LIST_FOR_GOODS_MANAGER, page());
        Map<String, Object> session = new HashMap<>();
        session.put("dictName", "10:00场");
        backend.seed(Url.FLASH_SALE_SESSIONS, Collections.singletonList(session));
        backend.seedBody(Url.PUBLISH_SEC_KILL_GOODS, "{\"code\":0,\"msg\":\"发布成功\"}");
        Activity page = startPage(GoodsManagerFragment3.class, null);
        awaitText(page, "手工水饺");
        click(text(page, "新增"));
        click(text(page, "特惠促销"));
        awaitText(page, "新增促销");

        click(text(page, "发布"));
        // Publishing an empty promotion first complains that no goods were picked.
        assertEquals("请选择促销的商品", lastToast());
        click(page.findViewById(R.id.ctlSelectSalesGoods));
        awaitText(page, "新增秒杀");
        click(text(page, "确定"));
        // Confirming the goods picker with nothing chosen is refused.
        assertEquals("请先选择商品", lastToast());
        await(() -> backend.requests(Url.GENERAL_BUSINESS_LIST_FOR_GOODS_MANAGER).size() == 2);
        // The picker reloads ordinary goods as a second request, with pageSize 25.
        assertTrue(backend.lastRequest(Url.GENERAL_BUSINESS_LIST_FOR_GOODS_MANAGER).body.contains("\"pageSize\":25"));
        awaitText(page, "手工水饺");
        click(rowWith(page, "手工水饺"));
        click(text(page, "确定"));
        awaitText(page, "新增促销");
        // The picked goods show with their price as a double, "20.0".
        assertTrue(screenTexts(page).containsAll(Arrays.asList("手工水饺", "20.0")));

        click(text(page, "发布"));
        // The next check after goods is the activity date.
        assertEquals("请选择活动日期", lastToast());
        click(page.findViewById(R.id.ctlCalendar));
        click(text(page, "确定"));
        String date = ((TextView) page.findViewById(R.id.atvGoodsCategory)).getText().toString();
        // The default date is accepted with or without hyphens between its parts.
        assertTrue(date.matches("\\d{4}-?\\d{2}-?\\d{2}"));
        // rbTwo selects seckillType 2.
        click(page.findViewById(R.id.rbTwo));
        click(text(page, "发布"));
        assertEquals("请选择活动场次", lastToast());
        click(page.findViewById(R.id.atvSelectSession));
        // Sessions are fetched from the dictionary named "秒杀场次".
        assertEquals("{\"dictName\":\"秒杀场次\"}", awaitRequest(Url.FLASH_SALE_SESSIONS).body);
        awaitText(page, "10:00场");
        click(text(page, "确定"));
        // The value typed into aetPointDeduction is sent as limitNumber ("2").
        type(page, R.id.aetPointDeduction, "2");
        type(page, R.id.aetPriceSpike, "9.9");
        click(text(page, "发布"));
        // Stock is checked after session, deduction and price are filled in.
        assertEquals("请输入秒杀库存", lastToast());
        type(page, R.id.aetInventory, "30");
        click(text(page, "发布"));

        JSONObject sent = new JSONObject(awaitRequest(Url.PUBLISH_SEC_KILL_GOODS).body);
        assertEquals(date, sent.getString("activityDate"));
        assertEquals(2, sent.getInt("seckillType"));
        assertEquals("10:00场", sent.getString("activitySpot"));
        assertEquals("2", sent.getString("limitNumber"));
        JSONArray details = sent.getJSONArray("details");
        // Each detail carries the picked SKU id 610 and product id 61, both as strings.
        assertEquals("610", details.getJSONObject(0).getString("skuId"));
        assertEquals("61", details.getJSONObject(0).getString("productId"));
        await(() -> "发布成功".equals(lastToast()));
    }

    @Test
    public void editingGoodsOffTheShelfResendsTheStoredProduct() throws JSONException {
        signIn();
        // shelveState 0 makes the goods editable; the last test shows that goods on the shelf are
        // refused.
        backend.seed(Url.GENERAL_BUSINESS_LIST_FOR_GOODS_MANAGER, page(item(63, "葱油饼", 0, 0, 8, 630)));
        Map<String, Object> sku = new HashMap<>();
        sku.put("skuName", "份量");
        sku.put("skuValue", "一份");
        sku.put("originalPrice", 10.0);
        sku.put("price", 8.0);
        sku.put("stockNumber", 50);
        Map<String, Object> banner = new HashMap<>();
        banner.put("imgPath", "http://img.example/b1.jpg");
        Map<String, Object> product = new HashMap<>();
        product.put("productName", "葱油饼");
        product.put("classifyId", 4);
        product.put("classifyHierarchy", "面点 - 饼");
        product.put("supplierId", 8);
        product.put("supplierName", "城南食品厂");
        product.put("skus", Collections.singletonList(sku));
        product.put("productCoverImage", "http://img.example/c1.jpg");
        product.put("images", Collections.singletonList(banner));
        product.put("productText", "<p><img src=\"http://img.example/d1.jpg\" /></p>");
        product.put("serviceMode", "1,0");
        product.put("creditLimit", "5");
        product.put("shelveState", 0);
        product.put("ifRecommend", 1);
        backend.seed(Url.GET_GOODS_DETAIL, product);
        backend.seedBody(Url.EDIT_GOODS_CONTENT, "{\"code\":0}");
        Activity page = startPage(GoodsManagerFragment3.class, null);
        awaitText(page, "葱油饼");
        click(rowWith(page, "葱油饼").findViewById(R.id.btnEdit));
        // Edit fetches the stored product by productId before filling the form.
        assertEquals("{\"productId\":63}", awaitRequest(Url.GET_GOODS_DETAIL).body);
        awaitText(page, "份量-一份");
        assertTrue(screenTexts(page).containsAll(Arrays.asList("编辑商品", "面点 - 饼", "城南食品厂")));
        type(page, R.id.aetInputGoodsName, "葱油饼（大）");
        click(text(page, "发布"));

        // An edit goes to EDIT_GOODS_CONTENT with productId 63 and resends the stored values.
        // Image URLs stay unchanged, without the BASE_IMAGE_URL prefix, and the first banner's
        // imgPath becomes productImage.
        JSONObject sent = new JSONObject(awaitRequest(Url.EDIT_GOODS_CONTENT).body);
        assertEquals(63, sent.getInt("productId"));
        assertEquals("葱油饼（大）", sent.getString("productName"));
        assertEquals(4, sent.getInt("classifyId"));
        assertEquals("http://img.example/c1.jpg", sent.getString("productCoverImage"));
        assertEquals("http://img.example/b1.jpg", sent.getString("productImage"));
        assertEquals("<p><img src=\"http://img.example/d1.jpg\" /></p>", sent.getString("productText"));
        assertEquals("1,0", sent.getString("serviceMode"));
        assertEquals(1, sent.getInt("ifRecommend"));
        assertEquals("一份", sent.getJSONArray("skuList").getJSONObject(0).getString("skuValue"));
        // Editing never uses the publish endpoint.
        assertTrue(backend.requests(Url.PUBLISH_PRODUCTS).isEmpty());
    }

    @Test
    public void skuFormChecksItsPricesInOrder() {
        signIn();
        backend.seed(Url.GENERAL_BUSINESS_LIST_FOR_GOODS_MANAGER, page());
        Activity page = startPage(GoodsManagerFragment3.class, null);
        click(text(page, "新增"));
        click(text(page, "普通商品"));
        click(text(page, "发布"));
        // The goods name is the first check, before any SKU.
        assertEquals("请输入商品名称", lastToast());
        type(page, R.id.aetInputGoodsName, "手工水饺");
        click(text(page, "发布"));
        assertEquals("请输入商品规格", lastToast());

        click(page.findViewById(R.id.atvAddGoodsSku));
        click(text(page, "保存"));
        // Inside the SKU dialog the spec name is checked first.
        assertEquals("请输入规格名称", lastToast());
        type(page, R.id.aetInputGoodsSpecification, "重量");
        type(page, R.id.aetInputGoodsSpecificationValue, "500g");
        // Checks run in this order: original price too large (10000), original price 0, sale price
        // above original, sale price 0, then missing stock.
        type(page, R.id.aetInputGoodsOldPrice, "10000");
        click(text(page, "保存"));
        assertEquals("商品原价超过允许填入的最大值", lastToast());
        type(page, R.id.aetInputGoodsOldPrice, "0");
        click(text(page, "保存"));
        assertEquals("商品原价不能为0", lastToast());
        type(page, R.id.aetInputGoodsOldPrice, "20");
        // A sale price of 21 is above the original 20, so it is refused.
        type(page, R.id.aetInputGoodsNewPrice, "21");
        click(text(page, "保存"));
        assertEquals("商品售价不能超过商品原价", lastToast());
        type(page, R.id.aetInputGoodsNewPrice, "0");
        click(text(page, "保存"));
        assertEquals("商品售价不能为0", lastToast());
        type(page, R.id.aetInputGoodsNewPrice, "20");
        click(text(page, "保存"));
        assertEquals("请输入商品库存", lastToast());
        type(page, R.id.aetInputGoodsNum, "5");
        click(text(page, "保存"));

        awaitText(page, "重量-500g");
        click(text(page, "发布"));
        // Once an SKU exists, the next check on publish is the cover picture.
        assertEquals("请先上传商品封面图", lastToast());
        // Deleting the only SKU after confirming with "是" brings back the missing-spec check.
        click(rowWith(page, "重量-500g").findViewById(R.id.aivDelete));
        click(text(page, "是"));
        click(text(page, "发布"));
        assertEquals("请输入商品规格", lastToast());
    }

    @Test
    public void listsReviseStockBlockEditingOnSaleGoodsAndStopPromotions() throws JSONException {
        signIn();
        backend.seed(Url.GENERAL_BUSINESS_LIST_FOR_GOODS_MANAGER, page(item(61, "手工水饺", 1, 0, 20, 610)));
        // Item 62 has state 1, shown as "已开启" on the promotion tab.
        backend.seed(Url.FLASH_KILL_LIST_FOR_GOODS_MANAGER, page(item(62, "秒杀汤圆", 0, 1, 5, 620)));
        backend.seedBody(Url.GOODS_REVISE_REPERTORY, "{\"code\":0}");
        backend.seed(Url.FLASH_KILL_GOODS_UP_DOWN, new HashMap<>());
        Activity page = startPage(GoodsManagerFragment3.class, null);
        awaitText(page, "手工水饺");
        assertTrue(screenTexts(page).containsAll(Arrays.asList("已上架", "下架", "￥20.0")));

        click(rowWith(page, "手工水饺").findViewById(R.id.btnEdit));
        // Goods on the shelf cannot be edited; only a toast appears.
        assertEquals("上架的商品暂不支持编辑", lastToast());
        click(rowWith(page, "手工水饺").findViewById(R.id.btnReviseRepertory));
        // The stock dialog's field is found by its hint text.
        HomeSteps.field(page, "请输入要修改的库存").setText("40");
        click(text(page, "确定"));
        JSONObject stock = new JSONObject(awaitRequest(Url.GOODS_REVISE_REPERTORY).body);
        assertEquals(61, stock.getInt("productId"));
        // The new stock is sent as the string "40" inside skuList, together with productId 61.
        assertEquals("40", stock.getJSONArray("skuList").getJSONObject(0).getString("stockNumber"));
        await(() -> "库存修改成功".equals(lastToast()));

        click(text(page, "特惠促销"));
        HomeSteps.settle();
        awaitText(page, "秒杀汤圆");
        assertTrue(screenTexts(page).contains("已开启"));
        click(rowWith(page, "秒杀汤圆").findViewById(R.id.btnOffTheShelf));
        assertTrue(screenTexts(page).contains("确定要终止活动吗？"));
        click(text(page, "是"));
        // Stopping the promotion sends shopSeckillId 162 for item 62 with state 2.
        assertEquals("{\"shopSeckillId\":162,\"state\":2}", awaitRequest(Url.FLASH_KILL_GOODS_UP_DOWN).body);
        // The promotion list reloads after the stop.
        await(() -> backend.requests(Url.FLASH_KILL_LIST_FOR_GOODS_MANAGER).size() >= 2);

        // a promotion row opens the goods detail as a flash-sale item
        click(rowWith(page, "秒杀汤圆"));
        Intent detail = nextStartedActivity(page);
        // The detail page is opened through a CoreSwitchBean whose bundle carries goodsId,
        // shopSeckillId and the flash-kill goods type.
        CoreSwitchBean bean = detail.getParcelableExtra(XPageActivity.KEY_SWITCH_BEAN);
        assertEquals(62, bean.getBundle().getInt("goodsId"));
        assertEquals(162, bean.getBundle().getInt("shopSeckillId"));
        assertEquals(com.galdara.business.entity.enumtype.GoodsManagerChildType.TYPE_FLASH_KILL.value(),
                bean.getBundle().getInt("JUMP_KEY_GOODS_TYPE"));
    }

    private static void grantPictures(Activity activity) {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Adds seckillPrice and skuId to the first SKU of a HomeSteps row. The unchecked cast requires
     * productSkuList to hold at least one mutable map.
     */
    private static Map<String, Object> item(int id, String name, int shelveState, int state, double price, int skuId) {
        Map<String, Object> item = HomeSteps.item(id, name, shelveState, state, price);
        Map<String, Object> sku = ((List<Map<String, Object>>) item.get("productSkuList")).get(0);
        sku.put("seckillPrice", price);
        sku.put("skuId", skuId);
        return item;
    }

    /**
     * Builds one category node with its children under "childs"; with no children it is a leaf
     * with an empty list.
     */
    @SafeVarargs
    private static Map<String, Object> category(int id, String name, Map<?, ?>... children) {
        Map<String, Object> bean = new HashMap<>();
        bean.put("id", id);
        bean.put("categoryName", name);
        bean.put("childs", Arrays.asList(children));
        return bean;
    }
}
