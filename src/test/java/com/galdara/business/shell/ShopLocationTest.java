/*
 * Tests the store map-position picker. placeDeviceAt fixes the device location, and the geocoder
 * can be seeded with a result for the search. Pressing 确定 finishes the page with RESULT_OK and
 * returns latitude and longitude as string extras. Without a search the device fix comes back;
 * with one, the picked result's coordinates come back.
 */
package com.galdara.business.shell;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.amap.api.services.core.AndroidGeocoder;
import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.fragment.ShopLocationFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A6: the store's map position, from the device's fix or a searched place, handed back on 确定. */
public class ShopLocationTest extends AppTestCase {

    @Test
    public void aSearchedPlaceIsHandedBackAsTheShopsPosition() {
        Application app = locatedAt(30.1, 120.1);
        Address place = new Address(Locale.CHINA);
        place.setFeatureName("西湖文化广场");
        place.setLatitude(30.28);
        place.setLongitude(120.16);
        // The seeded Address is what the search returns, through the shadow of the geocoder tied
        // to this application.
        shadowOf(AndroidGeocoder.geocoder(app)).setFromLocation(Collections.singletonList(place));
        BaseActivity page = startPage(ShopLocationFragment.class, null);
        EditText search = page.findViewById(R.id.etSearchPoi);
        // Enter on an empty search box is refused with a toast.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("请输入搜索内容", lastToast());
        search.setText("西湖文化广场");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        awaitText(page, "西湖文化广场");
        // Picking the listed result chooses its 30.28 and 120.16 over the device fix of 30.1 and
        // 120.1.
        clickText((View) page.findViewById(R.id.rvPoiItem), "西湖文化广场");
        clickText(page.getWindow().getDecorView(), "确定");
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        Intent result = shadowOf(page).getResultIntent();
        // Coordinates come back as strings, so they are compared in their printed form.
        assertEquals("30.28", result.getStringExtra("latitude"));
        assertEquals("120.16", result.getStringExtra("longitude"));
    }

    @Test
    public void withoutASearchTheDevicesFixIsHandedBack() {
        locatedAt(30.1, 120.1);
        BaseActivity page = startPage(ShopLocationFragment.class, null);
        clickText(page.getWindow().getDecorView(), "确定");
        // With nothing searched, the 30.1 and 120.1 fix set by locatedAt is returned.
        assertEquals("30.1", shadowOf(page).getResultIntent().getStringExtra("latitude"));
        assertEquals("120.1", shadowOf(page).getResultIntent().getStringExtra("longitude"));
    }

    /**
     * Sets the device position and returns the application, which the first test needs to reach
     * the geocoder.
     */
    private static Application locatedAt(double latitude, double longitude) {
        placeDeviceAt(latitude, longitude);
        return RuntimeEnvironment.getApplication();
    }
}
