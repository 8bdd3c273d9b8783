/*
 * Checks the key-visitor report page end to end against the fake backend: filing a report with
 * three uploaded photos, the required-field checks and the records list with its detail page. Each
 * test runs after the merchant has been signed in by the method marked @Before. The first test
 * reaches the page through the dashboard. The others start the report fragment directly and drive
 * it by tapping visible texts. Outgoing requests are then read back from the backend to check the
 * fields the page sent.
 */
package com.galdara.business.home;

import android.widget.EditText;

import com.galdara.business.R;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.home.KeyVisitorReportFragment;

import org.junit.Before;
import org.junit.Test;

import java.util.Collections;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class KeyVisitorReportTest extends SecurityTestCase {

    @Before
    public void signInTheMerchant() {
        signIn();
    }

    @Test
    public void aVisitorReportWithItsThreePhotosIsFiledFromTheDashboard() {
        // One upload reply answers every picture, which is why all three picture fields are later
        // expected to hold the same path, visitor/photo.jpg.
        backend.seedBody(Url.FILE_UPLOAD_SINGLE, "{\"code\":0,\"data\":\"visitor/photo.jpg\"}");
        backend.seedBody(Url.INSERT_KEY_VISITOR_REPORT, "{\"code\":0,\"msg\":\"ok\"}");
        BaseActivity dashboard = openDashboard();
        clickText(dashboard, "重点访客报备");
        BaseActivity report = follow(nextStartedActivity(dashboard));

        ((EditText) report.findViewById(R.id.aetInputName)).setText("张三");
        ((EditText) report.findViewById(R.id.aetPhoneNum)).setText("13900001111");
        ((EditText) report.findViewById(R.id.aetCardNum)).setText("130100199001011234");
        ((EditText) report.findViewById(R.id.aetTemperature)).setText("36.5");
        // Each photo view is tapped and given a file whose name carries that view's id, so the
        // three picks differ even though the upload reply does not.
        int[] photos = {R.id.aivNucleicAcid, R.id.aivHealthCode, R.id.aivTripCode};
        for (int photo : photos) {
            click(report.findViewById(photo));
            pickImage(report, "photo" + photo + ".jpg");
        }
        // The test waits for all three uploads and then for their replies, so the returned paths
        // are in place before 提交 is tapped.
        await(() -> backend.requests(Url.FILE_UPLOAD_SINGLE).size() == 3);
        awaitReplies();
        clickText(report, "提交");

        awaitToast("报备成功");
        Backend.Call sent = backend.lastRequest(Url.INSERT_KEY_VISITOR_REPORT);
        // "21" is not set anywhere in this test; it comes with the sign-in done before each test.
        assertEquals("21", sent.field("businessUserId"));
        assertEquals("张三", sent.field("realName"));
        assertEquals("13900001111", sent.field("phone"));
        assertEquals("130100199001011234", sent.field("idCard"));
        assertEquals("36.5", sent.field("bodyTemperature"));
        assertEquals("visitor/photo.jpg", sent.field("nucleicAcidPicture"));
        assertEquals("visitor/photo.jpg", sent.field("healthCodePicture"));
        assertEquals("visitor/photo.jpg", sent.field("tripCodePicture"));
        // A successful report closes the page.
        assertTrue(report.isFinishing());
    }

    @Test
    public void aReportNeedsNamePhoneAndTemperature() {
        // The page is started directly, without going through the dashboard, since only its own
        // checks are tested.
        BaseActivity report = startPage(KeyVisitorReportFragment.class, null);
        // The messages come in a fixed order: name, then phone, then temperature. The ID card is
        // never filled, yet the temperature message is reached, so the ID card is not checked
        // before it.
        clickText(report, "提交");
        assertEquals("请输入姓名", lastToast());
        ((EditText) report.findViewById(R.id.aetInputName)).setText("张三");
        clickText(report, "提交");
        assertEquals("请输入手机号", lastToast());
        ((EditText) report.findViewById(R.id.aetPhoneNum)).setText("13900001111");
        clickText(report, "提交");
        assertEquals("请输入体温", lastToast());
        // None of the refused submits reached the server.
        assertNull(backend.lastRequest(Url.INSERT_KEY_VISITOR_REPORT));
    }

    @Test
    public void theRecordsListTheReportsAndOpenOneInDetail() {
        // bodyTemperature is seeded as the number 36, not a string, and is shown as 36°C below.
        backend.seed(Url.KEY_VISITOR_FILING_RECORD, map("total", 1, "list", Collections.singletonList(
                map("id", "55", "realName", "张三", "bodyTemperature", 36, "createTime", "2024-05-01 09:00"))));
        backend.seed(Url.KEY_VISITOR_RECORD_DETAIL, map("realName", "张三", "idCard", "130100199001011234", "phone", "13900001111", "bodyTemperature", 36));
        BaseActivity report = startPage(KeyVisitorReportFragment.class, null);
        clickText(report, "记录");
        BaseActivity records = follow(nextStartedActivity(report));
        // The row's date is expected behind the 报备时间： prefix.
        awaitText(records, "报备时间：2024-05-01 09:00");
        assertEquals("21", backend.lastRequest(Url.KEY_VISITOR_FILING_RECORD).field("businessUserId"));
        assertTrue(screenTexts(records).contains("体温：36°C"));

        clickText(records, "张三");
        BaseActivity detail = follow(nextStartedActivity(records));
        awaitText(detail, "130100199001011234");
        // The detail request carries the id "55" of the row that was tapped, not any id shown on
        // screen.
        assertEquals("55", backend.lastRequest(Url.KEY_VISITOR_RECORD_DETAIL).field("id"));
        assertTrue(screenTexts(detail).contains("36°C"));
    }
}
