/*
 * Drives the personal-info page against a seeded backend: the page loads the record from the info
 * endpoint, the test edits fields, and the test checks the form posted to the update endpoint. The
 * first test changes the name and sex and checks every posted field. The second attaches a new
 * avatar through the activity-result path and shows two things: an empty name stops the submit
 * before any upload, and a valid submit uploads first and then posts the path from the upload's
 * reply. person builds the record both tests seed.
 */
package com.galdara.business.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.mine.PersonInfoFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * M11 个人信息: the merchant user's avatar, name, sex, ID number and phone, saved from 提交.
 */
public class PersonInfoTest extends AppTestCase {

    @Test
    public void editedInfoIsSaved() {
        signIn();
        // The seeded record has sex "0", which the page shows as 男 (checked below).
        backend.seed(Url.BUSINESS_INFO, person("group9/M00/a.jpg"));
        backend.seedBody(Url.UPDATE_BUSINESS_INFO, "{\"code\":\"200\",\"msg\":\"ok\"}");
        Activity page = startPage(PersonInfoFragment.class, null);
        awaitText(page, "李四");
        // The load request carries loginName 13800000000, the same number the seeded record holds
        // as mobileNumber.
        assertEquals("13800000000", formField(backend.lastRequest(Url.BUSINESS_INFO), "loginName"));
        assertEquals("男", ((TextView) page.findViewById(R.id.etSex)).getText().toString());

        ((EditText) page.findViewById(R.id.etFullName)).setText("李四娘");
        click(page.findViewById(R.id.etSex));
        // The sex choice opens a popup window outside the page's view tree, so the test reaches
        // its content through the application shadow's latest popup.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The 女 text view may not take clicks itself, so tappable climbs to the ancestor that
        // holds the listener.
        click(tappable(viewWithText(popup, "女")));
        click(viewWithText(page.getWindow().getDecorView(), "提交"));

        // The save goes out asynchronously, so the test waits for the request instead of reading
        // lastRequest straight away.
        Backend.Call save = awaitRequest(Url.UPDATE_BUSINESS_INFO);
        assertEquals("李四娘", formField(save, "name"));
        // The posted sex is a code, not a label: the seeded "0" showed as 男, and choosing 女 sends
        // "1".
        assertEquals("1", formField(save, "sex"));
        // Fields the user never touched (avatar path, user id 31, card number) are echoed back
        // from the loaded record.
        assertEquals("group9/M00/a.jpg", formField(save, "avatarAddr"));
        assertEquals("31", formField(save, "merchantUserId"));
        assertEquals("330106199001011234", formField(save, "cardNumber"));
        // The page finishes on success, and the toast is read only after that.
        await(page::isFinishing);
        assertEquals("上传成功", lastToast());
    }

    @Test
    public void aNewAvatarIsUploadedFirstAndANameIsRequired() throws IOException {
        signIn();
        backend.seed(Url.BUSINESS_INFO, person("group9/M00/a.jpg"));
        backend.seedBody(Url.UPLOAD_FILE, "{\"code\":0,\"data\":\"group9/M00/new.jpg\"}");
        backend.seedBody(Url.UPDATE_BUSINESS_INFO, "{\"code\":\"200\"}");
        Activity page = startPage(PersonInfoFragment.class, null);
        awaitText(page, "李四");

        // Tapping the avatar starts an activity for result; the test takes that intent and answers
        // it itself.
        click(page.findViewById(R.id.rivAvatar));
        Intent chooser = shadowOf(page).getNextStartedActivityForResult().intent;
        // A three-byte temp file gives the page a local file to upload; the test never inspects
        // its content.
        File photo = File.createTempFile("avatar", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The result must be delivered for the same intent that was started so it reaches the
        // page's pending request.
        shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        ((EditText) page.findViewById(R.id.etFullName)).setText("");
        click(viewWithText(page.getWindow().getDecorView(), "提交"));
        // With the name empty the toast appears, and the next line shows no upload was sent, so
        // the name check runs before the upload.
        assertEquals("请输入姓名", lastToast());
        assertNull(backend.lastRequest(Url.UPLOAD_FILE));

        ((EditText) page.findViewById(R.id.etFullName)).setText("李四");
        click(viewWithText(page.getWindow().getDecorView(), "提交"));
        // With a name, the upload goes out first and the update follows; avatarAddr then holds the
        // uploaded path, not the old group9/M00/a.jpg.
        awaitRequest(Url.UPLOAD_FILE);
        Backend.Call save = awaitRequest(Url.UPDATE_BUSINESS_INFO);
        assertEquals("group9/M00/new.jpg", formField(save, "avatarAddr"));
    }

    /**
     * Builds the seeded info record; merchantUserId 31 and the card number are the values the
     * first test expects to be posted back.
     */
    private static Map<String, Object> person(String avatar) {
        Map<String, Object> person = new HashMap<>();
        person.put("merchantUserId", 31);
        person.put("avatarAddr", avatar);
        person.put("name", "李四");
        person.put("sex", "0");
        person.put("cardNumber", "330106199001011234");
        person.put("mobileNumber", "13800000000");
        return person;
    }

    /** The view itself, or the nearest one above it that takes taps. */
    private static View tappable(View view) {
        // Walks up the parents until one has a click listener; the caller must pass a view with
        // such an ancestor, or the walk reaches the root, whose parent is not a View.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }
}
