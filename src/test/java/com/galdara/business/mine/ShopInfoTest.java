/*
 * Covers the editable enterprise-info page and the read-only shop-info page, both loaded from the
 * same shop record reply that shopRecord builds. The edit tests change fields and press 保存, then
 * either read the posted form or check the toast each validation gives, in order. The region test
 * walks the three-level picker, seeding one reply per level before the tap that loads it. row
 * climbs from a text view to its RecyclerView item, so taps land on the row that holds the click.
 */
package com.galdara.business.mine;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.mine.ReadOnlyShopInfoFragment;
import com.galdara.business.fragment.mine.ShopInfoFragment;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * M9 企业信息: the edit page that 赚钱's grid opens while the shop is not yet complete
 * (enterType ≠ 1), and the read-only 门店信息 page.
 */
public class ShopInfoTest extends AppTestCase {

    @Test
    public void editedInfoIsSavedAndThePageCloses() {
        signIn();
        // enterType starts at 0 so the end of the test can see it become 1 after a successful
        // save.
        SPUtils.putInt(SPUtils.getDefaultSharedPreferences(), "enterType", 0);
        backend.seed(Url.GET_SHOP_INFO, shopRecord());
        backend.seedBody(Url.PERFECT_SHOP_INFO_NEW, "{\"code\":0,\"msg\":\"ok\"}");
        Activity page = startPage(ShopInfoFragment.class, null);
        awaitText(page, "城南小店");
        // The loaded region shows as province-city-county joined with dashes, and street and
        // community are joined the same way.
        assertTrue(screenTexts(page).containsAll(Arrays.asList("浙江省-杭州市-西湖区", "北山街道-宝石社区", "企业", "08:00~20:00")));

        ((EditText) page.findViewById(R.id.etShopName)).setText("城南新店");
        ((EditText) page.findViewById(R.id.etStoreLeaderPhone)).setText("13900002222");
        click(viewWithText(page.getWindow().getDecorView(), "保存"));

        Backend.Call save = awaitRequest(Url.PERFECT_SHOP_INFO_NEW);
        assertEquals("城南新店", formField(save, "shopName"));
        assertEquals("13900002222", formField(save, "chargePersonPhone"));
        // The county id from the loaded record is posted back unchanged, since the region was not
        // edited.
        assertEquals("330106", formField(save, "countyId"));
        // Stored image paths are posted with BASE_IMAGE_URL prefixed and joined by commas:
        // "img/a.jpg,img/b.jpg" goes out as two full URLs.
        assertEquals(Url.BASE_IMAGE_URL + "img/a.jpg," + Url.BASE_IMAGE_URL + "img/b.jpg", formField(save, "shopImage"));
        assertEquals(Url.BASE_IMAGE_URL + "img/cover.jpg", formField(save, "shopCover"));
        await(page::isFinishing);
        assertEquals("更新成功", lastToast());
        // A successful save marks the shop complete by storing enterType 1.
        assertEquals(1, SPUtils.getInt(SPUtils.getDefaultSharedPreferences(), "enterType", 0));
    }

    @Test
    public void theFormIsCheckedInOrderBeforeAnythingIsSent() {
        signIn();
        backend.seed(Url.GET_SHOP_INFO, shopRecord());
        Activity page = startPage(ShopInfoFragment.class, null);
        awaitText(page, "城南小店");
        View save = viewWithText(page.getWindow().getDecorView(), "保存");

        ((EditText) page.findViewById(R.id.etStoreLeaderPhone)).setText("1390000111");
        click(save);
        assertEquals("请输入正确的手机号", lastToast());

        ((EditText) page.findViewById(R.id.etStoreLeaderPhone)).setText("13900001111");
        ((EditText) page.findViewById(R.id.etShopSign)).setText("");
        click(save);
        // The keyword is checked only once the phone number passes.
        assertEquals("请输入企业关键词", lastToast());

        ((EditText) page.findViewById(R.id.etShopName)).setText("");
        // The keyword is still empty here, so getting the name toast shows the name is checked
        // before the keyword.
        click(save);
        assertEquals("请输入企业名称", lastToast());
        // No refused save sent a request or closed the page.
        assertNull(backend.lastRequest(Url.PERFECT_SHOP_INFO_NEW));
        assertFalse(page.isFinishing());
    }

    @Test
    public void aNewCountyIsPickedLevelByLevelAndClearsTheStreet() {
        signIn();
        backend.seed(Url.GET_SHOP_INFO, shopRecord());
        Activity page = startPage(ShopInfoFragment.class, null);
        awaitText(page, "城南小店");

        // All three levels share one endpoint, so each level's reply is seeded just before the tap
        // that requests it.
        backend.seed(Url.GET_ONE_LEAVE_ADDRESS, regions("11", "江苏省"));
        click(page.findViewById(R.id.atvShopAddressLeaveOne));
        awaitText(page, "江苏省");
        backend.seed(Url.GET_ONE_LEAVE_ADDRESS, regions("1101", "南京市"));
        // Taps go to the list row found by row, since the text view itself may not hold the
        // listener.
        click(row(page, "江苏省"));
        awaitText(page, "南京市");
        backend.seed(Url.GET_ONE_LEAVE_ADDRESS, regions("110102", "玄武区"));
        click(row(page, "南京市"));
        awaitText(page, "玄武区");
        click(row(page, "玄武区"));

        // Picking a county writes the full three-level path into the first field and clears the
        // street and community field.
        assertEquals("江苏省-南京市-玄武区", ((TextView) page.findViewById(R.id.atvShopAddressLeaveOne)).getText().toString());
        assertEquals("", ((TextView) page.findViewById(R.id.atvShopAddressLeaveTwo)).getText().toString());
        // The county level was requested with parentId 1101, the id of the city picked, so each
        // level asks for the children of the previous choice.
        assertEquals("1101", backend.lastRequest(Url.GET_ONE_LEAVE_ADDRESS).queryParameter("parentId"));
        click(viewWithText(page.getWindow().getDecorView(), "保存"));
        // With the street cleared, saving is refused with the lower-level address toast.
        assertEquals("请选择乡镇、社区、小区地址", lastToast());
    }

    @Test
    public void theReadOnlyPageShowsTheRecord() {
        signIn();
        Map<String, Object> shop = shopRecord();
        // These extra fields are only checked on the read-only page.
        shop.put("servicePhone", "0571-8888888");
        shop.put("yardName", "1号院");
        shop.put("shopAdressDetail", "宝石路1号");
        shop.put("shopTypeName", "餐饮");
        shop.put("shopSynopsis", "老字号早餐");
        backend.seed(Url.GET_SHOP_INFO, shop);
        Activity page = startPage(ReadOnlyShopInfoFragment.class, null);
        awaitText(page, "城南小店");
        List<String> texts = screenTexts(page);
        // Street, community and yard are joined with dashes, and the keyword 早餐 shows as its own
        // text.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("门店信息", "0571-8888888", "王五", "13900001111",
                "浙江省-杭州市-西湖区", "北山街道-宝石社区-1号院", "宝石路1号", "餐饮", "08:00~20:00", "早餐", "老字号早餐")));
        RecyclerView images = page.findViewById(R.id.rvShopImages);
        // The comma-separated shopImage becomes two gallery items.
        assertEquals(2, images.getAdapter().getItemCount());
    }

    /** The shop record as the server sends it. */
    static Map<String, Object> shopRecord() {
        Map<String, Object> shop = new HashMap<>();
        shop.put("shopName", "城南小店");
        shop.put("subjectName", "城南商贸有限公司");
        shop.put("authenType", 3);
        shop.put("chargePersonName", "王五");
        shop.put("chargePersonPhone", "13900001111");
        shop.put("shopAdressProvince", "浙江省");
        shop.put("shopAdressCity", "杭州市");
        shop.put("countyName", "西湖区");
        shop.put("countyId", "330106");
        shop.put("streetName", "北山街道");
        shop.put("communityName", "宝石社区");
        shop.put("shopAdress", "宝石路1号");
        shop.put("lat", "30.26");
        shop.put("lng", "120.15");
        shop.put("lids", "9");
        shop.put("shopServiceTime", "08:00~20:00");
        shop.put("shopKeyWord", "早餐");
        shop.put("shopImage", "img/a.jpg,img/b.jpg");
        shop.put("shopCover", "img/cover.jpg");
        return shop;
    }

    /**
     * Wraps one region as a single-element list, the shape the picker reply takes.
     */
    private static List<Map<String, Object>> regions(String id, String name) {
        Map<String, Object> region = new HashMap<>();
        region.put("id", id);
        region.put("name", name);
        return Arrays.asList(region);
    }

    /** The list row that shows {@code text}. */
    private static View row(Activity activity, String text) {
        View view = viewWithText(activity.getWindow().getDecorView(), text);
        ViewParent parent = view.getParent();
        // Climbs until the direct parent is the RecyclerView, so the returned view is the whole
        // item; a text outside any RecyclerView would walk past the root.
        while (!(parent instanceof RecyclerView)) {
            view = (View) parent;
            parent = view.getParent();
        }
        return view;
    }
}
