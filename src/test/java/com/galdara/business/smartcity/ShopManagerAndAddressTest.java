/*
 * Robolectric tests of two smart-city pages. The first test reaches the shop manager from the Mine
 * tab and checks that its add button neither opens a page nor calls the server. The second test
 * opens the address picker twice: first with no device location, which must give a permission
 * toast, then with a stubbed place, where the map camera must centre on it.
 */
package com.galdara.business.smartcity;

import android.app.Activity;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.activity.MainActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.smartcity.SelectAddressFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

import static com.galdara.business.smartcity.SmartCitySteps.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** B20: the shop manager page from 我的 (an empty list for now) and the address picker's map at the device. */
public class ShopManagerAndAddressTest extends AppTestCase {

    @Test
    public void theShopManagerOpensFromMineWithItsAddButton() {
        signIn();
        backend.seed(Url.SHOP_INFO_DETAIL, map("enterprise", map("enterpriseName", "城南贸易公司")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.nav_mine));
        awaitText(main, "城南贸易公司");
        // Drains what the tabs started, so the next started activity is the shop manager's.
        while (nextStartedActivity(main) != null) {
            // drops what the tabs opened on start
        }
        clickText(main.getWindow().getDecorView(), "店铺管理");
        Activity shops = follow(nextStartedActivity(main));
        idleFor(500);
        awaitReplies();
        List<String> texts = screenTexts(shops);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("门店管理", "添加门店")));
        // The request count is taken before the tap, so the tap is proved to send nothing.
        int calls = backend.requests().size();
        clickText(shops.getWindow().getDecorView(), "添加门店");
        assertNull(nextStartedActivity(shops));
        assertEquals(calls, backend.requests().size());
    }

    @Test
    public void theAddressPickerCentresTheMapOnTheDeviceOrSaysWhyNot() {
        signIn();
        // No device place is stubbed yet, so this picker reports missing location permission.
        Activity denied = startPage(SelectAddressFragment.class, null);
        await(() -> "缺少定位权限".equals(lastToast()));

        SmartCitySteps.placeDeviceAt(38.87, 115.46, "解放路12号");
        Activity picker = startPage(SelectAddressFragment.class, null);
        MapView map = picker.findViewById(R.id.mapView);
        // The camera moves asynchronously once the location arrives; the test waits for the
        // stubbed latitude 38.87.
        await(() -> map.getMap().getCameraPosition().target.latitude == 38.87);
        CameraPosition camera = map.getMap().getCameraPosition();
        assertEquals(115.46, camera.target.longitude, 1e-9);
        // The picker centres at zoom level 14.
        assertEquals(14f, camera.zoom, 0f);
        assertTrue(screenTexts(denied).contains("选择定位地址"));
    }
}
