/*
 * Walks the shop-info form the way a merchant does. Each test signs in and opens
 * PerfectShopInfoFragment, seeds the list a picker asks for just before opening that picker, and
 * reads the chosen value back from the page's text views. The full test chains the business type,
 * names, licence picture, industry type and class, a three-level region picker, a street picker,
 * the map position and business hours. It then saves and checks both the multipart form sent and
 * the session stored from the login-sync reply. The other tests each cover one rule: a
 * single-level industry, the order of validation, a city without counties, and logging out.
 */
package com.galdara.business.shell;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.AndroidGeocoder;
import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.activity.LoginActivity;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.perfect.PerfectShopInfoFragment;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A4: a merchant without completed shop info fills in the enterprise form, picks the address on the map and saves. */
public class PerfectShopInfoTest extends AppTestCase {

    @Test
    public void aMerchantCompletesTheShopInfoAndItsSessionIsRenewed() {
        signIn();
        // enterType 0 is stored first so the final assertion can see the sync reply's 1 replace
        // it.
        SPUtils.putInt(SPUtils.getDefaultSharedPreferences(), "enterType", 0);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Besides the device position, this makes the geocoder return the given street, which the
        // map step shows with 附近 appended.
        placeDeviceAt(app, 30.27, 120.15, "杭州市西湖区文三路");
        BaseActivity page = startPage(PerfectShopInfoFragment.class, null);
        View screen = page.getWindow().getDecorView();

        click(page.findViewById(R.id.ctlBusinessType));
        // getLatestDialog is asked again for each click because it returns whichever dialog opened
        // most recently.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "企业");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        ((EditText) page.findViewById(R.id.etName2)).setText("城南商贸有限公司");
        ((EditText) page.findViewById(R.id.etShopName)).setText("城南小店");
        ((EditText) page.findViewById(R.id.etName3)).setText("91330100MA0000000X");

        // The first cell of the licence list holds the picker; pickImage supplies licence.jpg,
        // which later appears as the filename of the pictures part.
        click(((RecyclerView) page.findViewById(R.id.rvBusinessLicense)).getChildAt(0).findViewById(R.id.iv_select_pic));
        pickImage(page, "licence.jpg");

        // The industry type dialog loads its options when opened, so the await holds until the
        // seeded row is inside that dialog.
        backend.seed(Url.DICT_SELECT, Collections.singletonList(dict(11, "零售型")));
        click(page.findViewById(R.id.clIndustryType));
        await(() -> ShadowDialog.getLatestDialog() != null
                && viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "零售型") != null);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        // Two top-level classes, one with a child: the list must show exactly two rows, and
        // picking 食品 then 糕点 gives "食品-糕点" and sends the child's code 7301.
        backend.seed(Url.INDUSTRY_CLASSIFY_LIST, Arrays.asList(classify(73, "食品", classify(7301, "糕点")), classify(74, "饮品")));
        click(page.findViewById(R.id.clIndustryClass));
        awaitText(page, "食品");
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rvClassifyList1)).getChildCount());
        clickText(screen, "食品");
        awaitText(page, "糕点");
        clickText(screen, "糕点");
        click(screen.findViewById(R.id.atvSure));
        assertEquals("食品-糕点", text(page, R.id.tvInputIndustryClass));
        ((EditText) page.findViewById(R.id.etStoreLeader)).setText("王五");
        ((EditText) page.findViewById(R.id.etStoreLeaderPhone)).setText("13900000000");

        // Each level of the region picker requests the same endpoint, so the reply is reseeded
        // before each tap: province 33, city 3301, district 330106. Only the district carries
        // lids, and "L-330106" must appear in the saved form.
        backend.seed(Url.GET_ONE_LEAVE_ADDRESS, Collections.singletonList(region("33", "浙江省", null)));
        click(page.findViewById(R.id.atvShopAddressLeaveOne));
        awaitText(page, "浙江省");
        backend.seed(Url.GET_ONE_LEAVE_ADDRESS, Collections.singletonList(region("3301", "杭州市", null)));
        clickText(screen, "浙江省");
        awaitText(page, "杭州市");
        backend.seed(Url.GET_ONE_LEAVE_ADDRESS, Collections.singletonList(region("330106", "西湖区", "L-330106")));
        clickText(screen, "杭州市");
        awaitText(page, "西湖区");
        clickText(screen, "西湖区");
        assertEquals("浙江省-杭州市-西湖区", text(page, R.id.atvShopAddressLeaveOne));

        backend.seed(Url.GET_SECOND_LEAVE_ADDRESS, Collections.singletonList(region("s-1", "文新街道", null)));
        click(page.findViewById(R.id.atvShopAddressLeaveThree));
        awaitText(page, "文新街道");
        // An empty reply for the street's children means no lower level exists: the page toasts
        // that the current address may be chosen, and closing the picker keeps 文新街道.
        backend.seed(Url.GET_SECOND_LEAVE_ADDRESS, Collections.emptyList());
        clickText(screen, "文新街道");
        await(() -> "暂无下一级地址，可选当前地址".equals(lastToast()));
        click(screen.findViewById(R.id.aivClosePage));
        assertEquals("文新街道", text(page, R.id.atvShopAddressLeaveThree));

        click(page.findViewById(R.id.atvShopAddressLeaveTwo));
        awaitText(page, "企业定位");
        clickText(screen, "确定");
        // Confirming the map page fills the address with the geocoded street set up by
        // placeDeviceAt.
        awaitText(page, "杭州市西湖区文三路附近");

        click(page.findViewById(R.id.clBusinessHours));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Confirming the time dialog untouched gives equal start and end times, 08:00~08:00.
        assertEquals("08:00~08:00", text(page, R.id.tvInputBusinessHours));

        // The save reply only says ok; the session is renewed from the separate login-sync reply,
        // whose token and enterType are then read from shared preferences.
        backend.seedBody(Url.PERFECT_SHOP_INFO_NEW, "{\"code\":\"0\",\"msg\":\"ok\"}");
        Map<String, Object> session = new HashMap<>();
        session.put("token", "tok-2");
        session.put("phone", "13800000000");
        session.put("shopId", "7");
        session.put("enterType", 1);
        session.put("partyMember", 0);
        backend.seed(Url.SYNC_LOGIN_INFO, session);
        clickText(screen, "保存");
        // The page finishing marks that both the save and the sync have completed.
        await(page::isFinishing);
        String form = backend.lastRequest(Url.PERFECT_SHOP_INFO_NEW).body;
        for (String field : Arrays.asList("城南商贸有限公司", "91330100MA0000000X", "L-330106", "文新街道",
                "杭州市西湖区文三路附近", "08:00~08:00")) {
            assertTrue(field, form.contains(field));
        }
        assertTrue(form.contains("name=\"pictures\"; filename=\"licence.jpg\""));
        // industryCategoryCode is read as its own form field so the code is matched exactly, not
        // by substring.
        assertEquals("7301", backend.lastRequest(Url.PERFECT_SHOP_INFO_NEW).field("industryCategoryCode"));
        assertEquals(1, SPUtils.getInt(SPUtils.getDefaultSharedPreferences(), "enterType", 0));
        assertEquals("tok-2", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "catchToken", ""));
    }

    @Test
    public void aServiceShopPicksItsIndustryWithoutASecondLevel() {
        signIn();
        BaseActivity page = startPage(PerfectShopInfoFragment.class, null);
        View screen = page.getWindow().getDecorView();
        backend.seed(Url.DICT_SELECT, Collections.singletonList(dict(12, "服务型")));
        click(page.findViewById(R.id.clIndustryType));
        await(() -> ShadowDialog.getLatestDialog() != null
                && viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "服务型") != null);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        // With the service type (12), the first-level class can be confirmed alone: 餐饮 is picked
        // and its child 快餐 is never opened.
        backend.seed(Url.INDUSTRY_CLASSIFY_LIST, Collections.singletonList(classify(81, "餐饮", classify(8101, "快餐"))));
        click(page.findViewById(R.id.clIndustryClass));
        awaitText(page, "餐饮");
        clickText(screen, "餐饮");
        click(screen.findViewById(R.id.atvSure));
        assertEquals("餐饮", text(page, R.id.tvInputIndustryClass));
    }

    @Test
    public void savingNamesTheFirstMissingField() {
        signIn();
        BaseActivity page = startPage(PerfectShopInfoFragment.class, null);
        View screen = page.getWindow().getDecorView();
        clickText(screen, "保存");
        // Saving an empty form reports the company name first; the fields are then filled in form
        // order until the street is the first gap.
        assertEquals("请输入企业名称", lastToast());
        ((EditText) page.findViewById(R.id.etName2)).setText("城南社区服务中心");
        click(page.findViewById(R.id.ctlBusinessType));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "非盈利组织");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        ((EditText) page.findViewById(R.id.etShopName)).setText("城南中心");
        click(page.findViewById(R.id.atvShopAddressLeaveThree));
        // The street picker refuses to open until a province, city and district are chosen, so
        // saving next reports the missing street and community and sends nothing.
        assertEquals("请先选择省市区", lastToast());
        clickText(screen, "保存");
        assertEquals("请选择街道、社区", lastToast());
        assertTrue(backend.requests(Url.PERFECT_SHOP_INFO_NEW).isEmpty());
    }

    @Test
    public void aCityWithoutCountiesIsTheLastAddressChoice() {
        signIn();
        BaseActivity page = startPage(PerfectShopInfoFragment.class, null);
        View screen = page.getWindow().getDecorView();
        backend.seed(Url.GET_ONE_LEAVE_ADDRESS, Collections.singletonList(region("44", "广东省", null)));
        // seedWhere answers by the parentId field: the top level gets province 44, parent 44 gets
        // city 4419, and parent 4419 gets an empty list. The empty county list closes the picker
        // and leaves a two-part address.
        backend.seedWhere(Url.GET_ONE_LEAVE_ADDRESS, "parentId", "44", Collections.singletonList(region("4419", "东莞市", null)));
        backend.seedWhere(Url.GET_ONE_LEAVE_ADDRESS, "parentId", "4419", Collections.emptyList());
        click(page.findViewById(R.id.atvShopAddressLeaveOne));
        awaitText(page, "广东省");
        clickText(screen, "广东省");
        awaitText(page, "东莞市");
        clickText(screen, "东莞市");
        await(() -> screen.findViewById(R.id.rvCityList1) == null);
        assertEquals("广东省-东莞市", text(page, R.id.atvShopAddressLeaveOne));
    }

    @Test
    public void theMerchantMayLogOutInsteadOfCompleting() {
        signIn();
        BaseActivity page = startPage(PerfectShopInfoFragment.class, null);
        clickText(page.getWindow().getDecorView(), "取消并退出登录");
        assertTrue(screenTexts(page).contains("是否取消并退出该账号？"));
        // Confirming 是 clears catchToken, starts LoginActivity with the session's phone as
        // catchPhone and finishes the page.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是");
        Intent login = nextStartedActivity(page);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("13800000000", login.getStringExtra("catchPhone"));
        assertEquals("", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "catchToken", ""));
        assertTrue(page.isFinishing());
    }

    private static void placeDeviceAt(Context context, double latitude, double longitude, String street) {
        placeDeviceAt(latitude, longitude);
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, street);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        shadowOf(AndroidGeocoder.geocoder(context)).setFromLocation(Collections.singletonList(address));
    }

    /**
     * One row of the dictionary reply, under the dictId and dictName keys.
     */
    private static Map<String, Object> dict(int id, String name) {
        Map<String, Object> bean = new HashMap<>();
        bean.put("dictId", id);
        bean.put("dictName", name);
        return bean;
    }

    /**
     * Children go under "list", so classify(73, "食品", classify(7301, "糕点")) is a class with one
     * subclass, and a call with no children gets an empty list.
     */
    private static Map<String, Object> classify(int code, String name, Map<?, ?>... children) {
        Map<String, Object> bean = new HashMap<>();
        bean.put("code", code);
        bean.put("typeName", name);
        bean.put("list", Arrays.asList(children));
        return bean;
    }

    /**
     * lids may be null; in the full test only the district sets it.
     */
    private static Map<String, Object> region(String id, String name, String lids) {
        Map<String, Object> bean = new HashMap<>();
        bean.put("id", id);
        bean.put("name", name);
        bean.put("lids", lids);
        return bean;
    }

    /**
     * The id must belong to a TextView or one of its subclasses, or the cast throws.
     */
    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
