/*
 * Drives the avatar change through Robolectric against a seeded fake backend. The 我的 tab's avatar
 * opens ChangeAvatarActivity with the current avatar URL as an extra. A photo returned by the
 * stubbed picker is uploaded as multipart, and the returned relative path is turned into a full
 * image URL. That URL goes to the replace endpoint and into SHOP_LOGO, after which the header
 * reloads. A second test checks that a failed upload stops before the replace call and changes
 * nothing.
 */
package com.galdara.business.mine;

import android.app.Activity;
import android.content.Intent;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.activity.ChangeAvatarActivity;
import com.galdara.business.activity.MainActivity;
import com.galdara.business.core.http.Url;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import static com.galdara.business.mine.OfficeUi.grantCameraAndStorage;
import static com.galdara.business.mine.OfficeUi.map;
import static com.galdara.business.mine.OfficeUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M2: the avatar on the 我的 tab opens ChangeAvatarActivity, which uploads a picked photo. */
public class ChangeAvatarTest extends AppTestCase {

    @Test
    public void pickedPhotoIsUploadedSavedAsAvatarAndTheMineTabReloads() throws IOException {
        signIn();
        grantCameraAndStorage();
        // The seeded avatar URL is what the avatar click must hand on as the JUMP_KEY_AVATAR
        // extra.
        String oldAvatar = backend.url() + "img/old.png";
        backend.seed(Url.SHOP_INFO_DETAIL, map("enterprise", map("enterpriseName", "城南贸易公司"), "businessAvatar", oldAvatar));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.nav_mine));
        awaitText(main, "城南贸易公司");
        // Without emptying the queue, the nextStartedActivity call after the avatar click could
        // return an intent left from start-up instead of the avatar page.
        while (nextStartedActivity(main) != null) {
            // drops what other tabs opened on start
        }
        click(main.findViewById(R.id.rivBusinessAvatar));
        Intent open = nextStartedActivity(main);
        assertEquals(oldAvatar, open.getStringExtra("JUMP_KEY_AVATAR"));
        ChangeAvatarActivity page = follow(open);
        // This is counted after the page opens, so the final await passes only on a header reload
        // caused by the change, not on the first load.
        int headerLoads = backend.requests(Url.SHOP_INFO_DETAIL).size();

        // The upload answers code 0 as a number and the replace call answers code "0" as a string.
        // The page only finishes if both are handled as success.
        backend.seedBody(Url.FILE_UPLOAD_SINGLE, "{\"code\":0,\"data\":\"/avatar/new.png\"}");
        backend.seedBody(Url.REPLACE_AVATAR2, "{\"code\":\"0\",\"data\":\"\"}");
        pickPhoto(page);
        await(page::isFinishing);

        // Worked example: the relative path /avatar/new.png is appended to Url.BASE_IMAGE_URL.
        // That full URL is what both the replace body and SHOP_LOGO must hold.
        String newAvatar = Url.BASE_IMAGE_URL + "/avatar/new.png";
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.upload_avatar_success), lastToast());
        // This checks that the file went up as a multipart part named file.
        assertTrue(backend.lastRequest(Url.FILE_UPLOAD_SINGLE).body.contains("name=\"file\""));
        // The replace body is compared as an exact JSON string, so key order and the quoted user
        // id matter.
        assertEquals("{\"businessUserId\":\"21\",\"avatar\":\"" + newAvatar + "\"}", backend.lastRequest(Url.REPLACE_AVATAR2).body);
        assertEquals(newAvatar, SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "SHOP_LOGO", ""));
        await(() -> backend.requests(Url.SHOP_INFO_DETAIL).size() > headerLoads);
    }

    @Test
    public void anUploadThatFailsKeepsThePageOpenAndTheAvatar() throws IOException {
        signIn();
        grantCameraAndStorage();
        ChangeAvatarActivity page = Robolectric.buildActivity(ChangeAvatarActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangeAvatarActivity.class)).setup().get();
        // A code of 500 makes the upload fail. Its message is not asserted here.
        backend.seedBody(Url.FILE_UPLOAD_SINGLE, "{\"code\":500,\"msg\":\"文件过大\"}");
        pickPhoto(page);
        awaitRequest(Url.FILE_UPLOAD_SINGLE);
        // Awaiting a condition that is already true lets the handling of the failed response run
        // before the asserts below.
        await(() -> true);
        // No replace request goes out, the page stays open, and SHOP_LOGO keeps its empty default.
        assertNull(backend.lastRequest(Url.REPLACE_AVATAR2));
        assertFalse(page.isFinishing());
        assertEquals("", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "SHOP_LOGO", ""));
    }

    /** Taps 更换头像 and answers the photo picker with one photo. */
    private static void pickPhoto(Activity page) throws IOException {
        // The tap has to come first, because it queues the picker intent that is read on the next
        // line.
        tap(page, "更换头像");
        ShadowActivity.IntentForResult picker = shadowOf(page).getNextStartedActivityForResult();
        // A small temp .png file holding a few bytes stands in for the photo. Only its path is
        // handed back.
        File file = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // The result is delivered for the picker's own intent with RESULT_OK, carrying the path as
        // a one-element list under SELECTED_PHOTOS.
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(file.getAbsolutePath()))));
    }
}
