/*
 * Tests the device shop page and the second device market page. @Before seeds the data for every
 * test: a dictionary with two device types, one device, and that device's detail. The shop shows
 * short tab labels, loads the list once per type, and opens a detail whose contact button dials
 * the seeded phone. The market shows full type names and loads the first type. The last test
 * checks that a system-recreated market still requests its type.
 */
package com.galdara.business.home;

import android.Manifest;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.galdara.business.R;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.home.DeviceMarketFragment;
import com.galdara.business.fragment.home.DeviceShopFragment;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.CoreSwitchBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DeviceShopTest extends SecurityTestCase {

    @Before
    public void seedTypesAndDetail() {
        signIn();
        // Two dictionary entries give two tabs; each dictValue ("jk", "bj") is what list requests
        // send as deviceType.
        backend.seed(Url.DICT_SELECT_SIMPLE, Arrays.asList(map("dictLabel", "监控设备", "dictValue", "jk"), map("dictLabel", "报警设备", "dictValue", "bj")));
        backend.seed(Url.DEVICE_SHOP_INNER_LIST, Collections.singletonList(map("id", 12, "name", "高清摄像头", "productName", "高清摄像头",
                "productFeature", "夜视", "serveFeature", "上门安装", "image", "a.png", "productImage", "a.png", "price", 299.0)));
        backend.seed(Url.DEVICE_DETAIL, map("productName", "高清摄像头 X1", "productPrice", 299.0, "description", "<p>夜视</p>", "phone", "13911112222"));
    }

    @Test
    public void theDeviceShopListsDevicesByTypeAndADeviceCallsItsSeller() {
        // CALL_PHONE is granted so the contact tap can start the tel: intent checked at the end of
        // this test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        BaseActivity activity = startPage(DeviceShopFragment.class, null);
        awaitText(activity, "高清摄像头");
        // The shop shows short tab labels ("监控", not "监控设备") and prefixes the price with ￥.
        assertTrue(screenTexts(activity).containsAll(Arrays.asList("监控", "报警", "上门安装", "￥299.0")));
        assertTrue(backend.lastRequest(Url.DICT_SELECT_SIMPLE).body.contains("\"dictType\":\"device_product_type\""));
        // Each type gets its own list request. The deviceType values are compared as a set because
        // the requests may arrive in either order.
        await(() -> backend.requests(Url.DEVICE_SHOP_INNER_LIST).stream().map(c -> c.field("deviceType"))
                .collect(Collectors.toSet()).equals(new HashSet<>(Arrays.asList("jk", "bj"))));

        clickText(activity, "报警");
        // Tapping the second label moves the pager to index 1.
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.view_pager)).getCurrentItem());

        clickText(activity, "高清摄像头");
        awaitText(activity, "高清摄像头 X1");
        // The detail is fetched with the list item's id 12.
        assertTrue(backend.lastRequest(Url.DEVICE_DETAIL).body.contains("\"id\":12"));
        assertTrue(screenTexts(activity).contains("299.0"));
        clickText(activity, "联系我们");
        Intent call = nextStartedActivity(activity);
        // The detail's phone field becomes a tel: URI.
        assertEquals("tel:13911112222", call.getDataString());
    }

    @Test
    public void theSecondDeviceMarketShowsTheSameDevicesWithFullTypeNames() {
        BaseActivity activity = startPage(DeviceMarketFragment.class, null);
        awaitText(activity, "夜视");
        assertTrue(screenTexts(activity).containsAll(Arrays.asList("监控设备", "报警设备", "高清摄像头", "299.0")));
        // The market's first list request is for the first dictionary type, "jk".
        assertEquals("jk", backend.requests(Url.DEVICE_SHOP_INNER_LIST).get(0).field("deviceType"));

        clickText(activity, "高清摄像头");
        awaitText(activity, "高清摄像头 X1");
        assertTrue(backend.lastRequest(Url.DEVICE_DETAIL).body.contains("\"id\":12"));
    }

    @Test
    public void aDeviceMarketTabThatTheSystemRecreatesStillLoadsItsType() {
        // The activity is built directly with the switch bean instead of startPage, so the
        // ActivityController is kept and recreate() can be called on it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseActivity.class)
                .putExtra(XPageActivity.KEY_SWITCH_BEAN, new CoreSwitchBean(DeviceMarketFragment.class));
        ActivityController<BaseActivity> market = Robolectric.buildActivity(BaseActivity.class, intent).setup();
        awaitText(market.get(), "夜视");
        // Counting requests before recreating makes index before point at the first request sent
        // after recreation.
        int before = backend.requests(Url.DEVICE_SHOP_INNER_LIST).size();

        market.recreate();
        awaitText(market.get(), "夜视");
        // After recreation the restored tab still sends its type "jk", not an empty type.
        assertEquals("jk", backend.requests(Url.DEVICE_SHOP_INNER_LIST).get(before).field("deviceType"));
    }
}
