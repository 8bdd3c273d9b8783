/*
 * Tests the settlement screen, which shows either an H5 form in a WebView or a native home, chosen
 * by the checkState in the GET_SHOP_SETTLED response. openWithCheckState seeds that state, opens
 * the page and waits for the request. Each test starts signed in with a stored check state of 0.
 * The form test also drives the page's JavaScript bridge: appName opens a content picker, the
 * picked file is uploaded, and the resulting image address is pushed back into the page through
 * setImageUrl.
 */
package com.galdara.business.shell;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.core.webview.ShopSettleWebFragment;
import com.galdara.business.utils.SettingUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A12: the merchant settlement page (ShopSettleWebFragment): the H5 form until the shop is approved. */
public class ShopSettleWebTest extends AppTestCase {

    @Before
    public void signedIn() {
        signIn();
        // Every test starts from a stored check state of 0; the last test overrides it with 1.
        SettingUtils.saveCheckState("0");
    }

    private BaseActivity openWithCheckState(int checkState) {
        backend.seed(Url.GET_SHOP_SETTLED, Collections.singletonMap("checkState", checkState));
        BaseActivity activity = startPage(ShopSettleWebFragment.class, null);
        awaitRequest(Url.GET_SHOP_SETTLED);
        // The condition already holds, so this call only gives await a chance to run pending work
        // before the page is checked.
        await(() -> true);
        return activity;
    }

    @Test
    public void unsettledShopFillsInTheSettlementPage() throws Exception {
        BaseActivity activity = openWithCheckState(0);
        // State 0 shows the web root and hides the native home.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.web_root).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.fl_home_root).getVisibility());
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webView));
        // The form URL ends with shopId=7, and the settled-state request sends the same id as a
        // JSON string.
        assertEquals(Url.getRegisterAccountUrl() + "?shopId=7", web.getLastLoadedUrl());
        assertTrue(backend.lastRequest(Url.GET_SHOP_SETTLED).body.contains("\"shopId\":\"7\""));

        // the page asks for the licence photo: android.appName("license")
        Object js = web.getJavascriptInterface("android");
        // The bridge is only typed as Object, so appName(String) is found and called by
        // reflection; setAccessible allows the call even if the class is not public.
        Method appName = js.getClass().getMethod("appName", String.class);
        appName.setAccessible(true);
        // Storage permissions are granted first so the bridge call goes on to start the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        appName.invoke(js, "license");
        await(() -> true);
        Intent pick = nextStartedActivity(activity);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        backend.seedBody(Url.FILE_UPLOAD_SINGLE, "{\"code\":0,\"data\":\"shop/license.jpg\"}");
        // Returning a file URI of a generated PNG as the picker result starts the single-file
        // upload, whose multipart part is named file.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        assertTrue(awaitRequest(Url.FILE_UPLOAD_SINGLE).body.contains("name=\"file\""));
        // Waits until the page has been sent a setImageUrl call.
        await(() -> web.getLastEvaluatedJavascript() != null && web.getLastEvaluatedJavascript().startsWith("setImageUrl"));
        // The uploaded path shop/license.jpg is appended to BASE_IMAGE_URL, and every slash in the
        // script is escaped as \/ after the slot name license.
        assertEquals("setImageUrl(\"license\",\"" + (Url.BASE_IMAGE_URL + "shop/license.jpg").replace("/", "\\/") + "\")",
                web.getLastEvaluatedJavascript());
    }

    @Test
    public void settledShopShowsTheNativeHome() {
        BaseActivity activity = openWithCheckState(1);
        assertEquals(View.GONE, activity.findViewById(R.id.web_root).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_home_root).getVisibility());
        // State 1 is also saved locally as "1".
        assertEquals("1", SettingUtils.getCheckState());
    }

    @Test
    public void aShopSettledBeforeButUnsettledNowGetsTheFormLoaded() {
        // A stored 1 does not override the server's 0, so the form is still loaded.
        SettingUtils.saveCheckState("1");
        BaseActivity activity = openWithCheckState(0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.web_root).getVisibility());
        assertEquals(Url.getRegisterAccountUrl() + "?shopId=7",
                shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /**
     * Writes a 40 by 30 PNG to the cache directory so the picker result points to a real,
     * decodable image.
     */
    private static File photo() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "license.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
