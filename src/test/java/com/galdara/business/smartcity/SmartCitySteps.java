package com.galdara.business.smartcity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.core.AndroidGeocoder;
import com.galdara.business.AppTestCase;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.CoreSwitchBean;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.robolectric.Shadows.shadowOf;

/** What the smart-city pages' tests share: replies as the server sends them, the device's place, a picked picture. */
final class SmartCitySteps {

    private SmartCitySteps() {
    }

    /** A JSON object of name-value pairs, as the server sends it. */
    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** The page an intent opens in a new activity. */
    static CoreSwitchBean page(Intent next) {
        if (next == null) {
            throw new AssertionError("no page was opened");
        }
        return next.getParcelableExtra(XPageActivity.KEY_SWITCH_BEAN);
    }

    /** The text a view of the activity shows. */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The device is at the place given, with location allowed; the geocoder names it {@code street}. */
    static void placeDeviceAt(double latitude, double longitude, String street) {
        Application app = RuntimeEnvironment.getApplication();
        AppTestCase.placeDeviceAt(latitude, longitude);
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, "河北省保定市竞秀区" + street);
        address.setAdminArea("河北省");
        address.setLocality("保定市");
        address.setSubLocality("竞秀区");
        address.setThoroughfare(street);
        address.setSubThoroughfare("");
        address.setPremises("");
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        shadowOf(AndroidGeocoder.geocoder(app)).setFromLocation(Collections.singletonList(address));
    }

    /** Storage the album chooser can read, as a phone has. */
    static void allowAlbum() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir(app.getFilesDir().getPath());
    }

    /** Taps the add tile of a picture grid and answers the chooser it opens with a small picture. */
    static void pickPicture(Activity activity, View addTile) {
        addTile.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        if (!Intent.ACTION_GET_CONTENT.equals(chooser.getAction())) {
            throw new AssertionError("no chooser: " + chooser);
        }
        File picture = new File(activity.getCacheDir(), "picked-" + System.nanoTime() + ".png");
        try {
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picture);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /**
     * The row that shows {@code text} on the page opened last in the same activity (pages opened
     * there stack over the earlier ones, which stay laid out beneath).
     */
    static View topmostWithText(View root, String text) {
        View found = null;
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()).trim())) {
            found = root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View inner = topmostWithText(group.getChildAt(i), text);
                if (inner != null) {
                    found = inner;
                }
            }
        }
        if (found != null) {
            while (!found.hasOnClickListeners() && found.getParent() instanceof View) {
                found = (View) found.getParent();
            }
        }
        return found;
    }
}
