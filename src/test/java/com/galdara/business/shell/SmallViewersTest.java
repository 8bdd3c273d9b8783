/*
 * Tests the small viewers: a content banner on the smart-city home opens Jump_ContentActivity
 * showing the banner's HTML; the avatar host opens a picker and uploads the returned photo; and
 * the bare WebViewActivity is only started. Each test starts from the screen or intent a user
 * would reach and reads back the next intent, a shadow WebView's loaded data, or the upload the
 * fake backend recorded.
 */
package com.galdara.business.shell;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.activity.ChangeAvatarActivity;
import com.galdara.business.activity.Jump_ContentActivity;
import com.galdara.business.activity.WebViewActivity;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.smartcity.SmartCityFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A15: the small hosts and viewers: banner content, the avatar page's host, the bare web page. */
public class SmallViewersTest extends AppTestCase {

    @Test
    public void contentBannerShowsItsHtml() {
        signIn();
        Map<String, Object> banner = new HashMap<>();
        banner.put("name", "春季招聘会");
        // jumpType 5 with HTML in jumpContent leads to Jump_ContentActivity, as the intent check
        // below requires.
        banner.put("jumpType", 5);
        banner.put("jumpContent", "<p>春季招聘会，三月十日开幕</p>");
        backend.seed(Url.BANNER_LIST, singletonList(banner));
        BaseActivity home = startPage(SmartCityFragment.class, null);
        awaitRequest(Url.BANNER_LIST);
        // The banner's first child holds the pages; tapping its first page stands for tapping the
        // banner.
        ViewGroup pager = (ViewGroup) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        // Pages appear only after the banner list answer, so the test waits for them.
        await(() -> pager.getChildCount() > 0);
        click(pager.getChildAt(0));

        Intent next = nextStartedActivity(home);
        assertEquals(Jump_ContentActivity.class.getName(), next.getComponent().getClassName());
        Jump_ContentActivity viewer = follow(next);
        assertTrue(screenTexts(viewer).contains("详情"));
        // The HTML is loaded through loadDataWithBaseURL, which the shadow WebView records.
        String html = shadowOf((WebView) viewer.findViewById(R.id.prase_webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<p>春季招聘会，三月十日开幕</p>"));
    }

    @Test
    public void avatarHostHandsThePickedPhotoToItsPage() throws IOException {
        signIn();
        Context app = RuntimeEnvironment.getApplication();
        // The camera permission, an external dir and the manage-external-storage app op are set so
        // the change-avatar tap goes on to start a picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // opened as the 我的 avatar does
        ChangeAvatarActivity host = follow(new Intent(app, ChangeAvatarActivity.class)
                .putExtra("JUMP_KEY_AVATAR", "http://img.test/a.png"));
        // The host is opened with JUMP_KEY_AVATAR holding the current avatar address, as the 我的
        // avatar opens it.
        click(host.findViewById(R.id.tv_change_avatar));
        Intent picker = nextStartedActivity(host);
        assertNotNull(picker);

        // Three bytes are enough, since only the path is returned and uploaded.
        File photo = new File(app.getCacheDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        ArrayList<String> photos = new ArrayList<>(singletonList(photo.getPath()));
        // The picked path comes back under SELECTED_PHOTOS, and the upload body must contain the
        // file name.
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos));
        assertTrue(awaitRequest(Url.FILE_UPLOAD_SINGLE).body.contains("avatar.jpg"));
    }

    @Test
    public void bareWebPageOpens() {
        // Only checks that the page can be created and resumed without finishing itself.
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        assertFalse(activity.isFinishing());
    }
}
