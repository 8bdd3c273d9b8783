/*
 * Exercises the business consulting pages and the business complaint flow in Robolectric against
 * the seeded backend. Before each test the shop signs in and its yard keys go into the default
 * shared preferences; tests then find them again as lids, userId and residentId in the requests.
 * Navigation is checked through the next started intent, whose page class and bundle JobViews
 * reads. A complaint goes through the notice page, which moves on only when its box is ticked and
 * its type is known. The form then checks each field, uploads any picture, and only after that
 * sends the complaint JSON.
 */
package com.galdara.business.home;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.home.BusinessMyConsultFragment;
import com.galdara.business.fragment.home.BusinessOnlineConsultationFragment;
import com.galdara.business.fragment.home.ComplaintAgreementFragment;
import com.galdara.business.fragment.home.GuidanceFragment;
import com.galdara.business.fragment.home.TradeComplaintFragment;
import com.galdara.business.fragment.smartcity.OnlineConsultFragment;
import com.xuexiang.xpage.core.CoreSwitchBean;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** H23: business consulting (hotlines, my consultations) and the business complaint. */
public class BusinessConsultingTest extends AppTestCase {

    /**
     * yardLids becomes the lids field and YARD_ID becomes userId or residentId in the requests
     * checked below.
     */
    @Before
    public void signInToTheYard() {
        signIn();
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "yardLids", "L9");
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "YARD_ID", "55");
    }

    @Test
    public void guidanceListsTheHotlinesAndOpensOnlineConsulting() {
        // Each hotline is a map with a name and a businessPhone.
        backend.seed(Url.ENQUIRY_TELEPHONE, List.of(Map.of("name", "营商服务中心", "businessPhone", "0571-88001234")));
        BaseActivity activity = startPage(GuidanceFragment.class, new Bundle());

        awaitText(activity, "0571-88001234");
        assertTrue(screenTexts(activity).containsAll(List.of("营商咨询", "营商热线", "我的咨询", "营商服务中心")));
        // formField reads one field of a form-encoded body; the L9 here is the yardLids value
        // stored before the test.
        assertEquals("L9", formField(backend.lastRequest(Url.ENQUIRY_TELEPHONE), "lids"));

        // Title action 0 opens online consulting, handed over as a CoreSwitchBean that carries
        // isOnlineConsult = 2.
        click(JobViews.titleAction(activity, 0));
        CoreSwitchBean page = JobViews.page(nextStartedActivity(activity));
        assertEquals(OnlineConsultFragment.class.getName(), page.getPageClassName());
        assertEquals(2, page.getBundle().getInt("isOnlineConsult"));
    }

    @Test
    public void hotlinesAreListedWhateverCharactersTheirTextsHold() {
        // A comma and inner spaces must reach the screen unchanged.
        backend.seed(Url.ENQUIRY_TELEPHONE, List.of(Map.of("name", "税务, 社保窗口", "businessPhone", "0571 8800 1234")));
        BaseActivity activity = startPage(GuidanceFragment.class, new Bundle());

        awaitRequest(Url.ENQUIRY_TELEPHONE);
        awaitText(activity, "0571 8800 1234");
        assertTrue(screenTexts(activity).contains("税务, 社保窗口"));
    }

    @Test
    public void complaintNeedsTheNoticeTickedThenSendsTheForm() {
        Bundle args = new Bundle();
        // Type 1 is a known type. The test at the end passes no type and gets 参数非法.
        args.putInt("type", 1);
        BaseActivity notice = startPage(ComplaintAgreementFragment.class, args);
        assertTrue(screenTexts(notice).contains("营商投诉须知"));
        // Submitting before ticking the box only toasts; no page is started.
        click(notice.findViewById(R.id.submit));
        assertEquals("请认真阅读并勾选已阅读", lastToast());
        assertNull(nextStartedActivity(notice));

        click(notice.findViewById(R.id.check_agreement));
        click(notice.findViewById(R.id.submit));
        // Once ticked, the notice opens the complaint form and finishes itself.
        Intent next = nextStartedActivity(notice);
        assertEquals(TradeComplaintFragment.class.getName(), JobViews.page(next).getPageClassName());
        assertTrue(notice.isFinishing());

        // The reply is seeded before the form opens; code 0 means success here.
        backend.seedBody(Url.TRADE_COMPLAINT, "{\"code\":0,\"msg\":\"ok\"}");
        BaseActivity form = follow(next);
        ((EditText) form.findViewById(R.id.et_title)).setText("门前占道经营");
        ((EditText) form.findViewById(R.id.et_desc)).setText("长期占用人行道");
        ((EditText) form.findViewById(R.id.et_name)).setText("王五");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900001111");
        click(form.findViewById(R.id.btn_submit));

        Backend.Call call = awaitRequest(Url.TRADE_COMPLAINT);
        // The complaint goes as JSON. userId 55 comes from YARD_ID, and attachements is an empty
        // array when no picture was added.
        assertTrue(call.body, call.body.contains("\"title\":\"门前占道经营\"") && call.body.contains("\"content\":\"长期占用人行道\"")
                && call.body.contains("\"linkmanName\":\"王五\"") && call.body.contains("\"linkmanPhone\":\"13900001111\"")
                && call.body.contains("\"userId\":\"55\"") && call.body.contains("\"lids\":\"L9\"")
                && call.body.contains("\"attachements\":[]"));
        await(() -> "提交成功！".equals(lastToast()));
        assertTrue(form.isFinishing());
    }

    @Test
    public void complaintWithAPictureUploadsItFirstAndSendsItsPath() throws IOException {
        // The upload answers with an array of paths; that path is what the complaint's
        // attachements array must carry.
        backend.seedBody(Url.FILE_UPLOAD, "{\"code\":0,\"data\":[\"/upload/shop.jpg\"]}");
        backend.seedBody(Url.TRADE_COMPLAINT, "{\"code\":0,\"msg\":\"ok\"}");
        submitAComplaintWithAPicture();

        // The picture goes as a multipart part named faceImages.
        assertTrue(awaitRequest(Url.FILE_UPLOAD).body.contains("name=\"faceImages\""));
        Backend.Call call = awaitRequest(Url.TRADE_COMPLAINT);
        assertTrue(call.body, call.body.contains("\"attachements\":[\"/upload/shop.jpg\"]"));
        await(() -> "提交成功！".equals(lastToast()));
    }

    @Test
    public void aRefusedUploadShowsItsMessageAndSendsNoComplaint() throws IOException {
        // A code of 1 is a refusal: its msg is toasted, and the complaint is never sent.
        backend.seedBody(Url.FILE_UPLOAD, "{\"code\":1,\"msg\":\"图片过大\"}");
        submitAComplaintWithAPicture();

        awaitRequest(Url.FILE_UPLOAD);
        await(() -> "图片过大".equals(lastToast()));
        assertTrue(backend.requests(Url.TRADE_COMPLAINT).isEmpty());
    }

    /** Picks a picture in the chooser the add tile opens, fills the form and taps submit. */
    private void submitAComplaintWithAPicture() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted and the app files dir is registered as external storage, so the
        // picker's storage checks pass in Robolectric.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir(app.getFilesDir().getPath());
        File picture = File.createTempFile("shop", ".jpg", app.getCacheDir());
        // The file only needs to exist with some bytes in it.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        BaseActivity form = startPage(TradeComplaintFragment.class, new Bundle());

        RecyclerView images = form.findViewById(R.id.rv_img);
        // Child 0 of rv_img is the add tile; tapping it starts a chooser for a result.
        click(images.getChildAt(0).findViewById(R.id.fiv));
        Intent chooser = shadowOf(form).getNextStartedActivityForResult().intent;
        // The result is answered with the file's Uri as if the user had picked it.
        shadowOf(form).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ((EditText) form.findViewById(R.id.et_title)).setText("噪音扰民");
        ((EditText) form.findViewById(R.id.et_desc)).setText("夜间施工");
        ((EditText) form.findViewById(R.id.et_name)).setText("王五");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900001111");
        click(form.findViewById(R.id.btn_submit));
    }

    @Test
    public void complaintFormChecksEachFieldInTurn() {
        BaseActivity form = startPage(TradeComplaintFragment.class, new Bundle());
        // Each row fills one more field and then expects the next toast; 0 means submit with
        // nothing filled. The phone gets the 10 digits 1390000111, so the last step passes the
        // empty checks but fails the mobile-number check.
        Object[][] steps = {
                {0, "请填写标题！"},
                {R.id.et_title, "请填写描述！"},
                {R.id.et_desc, "请填写联系人姓名！"},
                {R.id.et_name, "请填写联系人电话！"},
                {R.id.et_phone, "请输入正确的手机号"},
        };
        for (Object[] step : steps) {
            int field = (Integer) step[0];
            if (field != 0) {
                ((EditText) form.findViewById(field)).setText(field == R.id.et_phone ? "1390000111" : "内容");
            }
            click(form.findViewById(R.id.btn_submit));
            assertEquals(step[1], lastToast());
        }
        // Neither a missing field nor a bad phone number sends anything.
        assertTrue(backend.requests(Url.TRADE_COMPLAINT).isEmpty());
    }

    @Test
    public void noticeOfAnUnknownTypeRefusesToGoOn() {
        // Without a type argument the notice refuses even with the box ticked, and stays open.
        BaseActivity notice = startPage(ComplaintAgreementFragment.class, new Bundle());
        click(notice.findViewById(R.id.check_agreement));
        click(notice.findViewById(R.id.submit));
        assertEquals("参数非法", lastToast());
        assertFalse(notice.isFinishing());
    }

    @Test
    public void myConsultationsListTheYardsRecordsOrShowEmpty() {
        // Status 2 shows as 已回复, and createTime is shown after the 发布时间： prefix.
        backend.seed(Url.GET_MY_CENTER_AFFAIRS_LIST, Map.of("records", List.of(Map.of("title", "营业执照年检",
                "createTime", "2023-04-02", "centerTypeName", "市场监管所", "status", 2))));
        BaseActivity activity = startPage(BusinessMyConsultFragment.class, new Bundle());

        awaitText(activity, "营业执照年检");
        assertTrue(screenTexts(activity).containsAll(List.of("发布时间：2023-04-02", "市场监管所", "已回复")));
        Backend.Call call = backend.lastRequest(Url.GET_MY_CENTER_AFFAIRS_LIST);
        // residentId is the YARD_ID value, and type is 2 for these consultations.
        assertEquals("55", formField(call, "residentId"));
        assertEquals("2", formField(call, "type"));

        // An empty records list hides the list and shows the empty view on a fresh page.
        backend.seed(Url.GET_MY_CENTER_AFFAIRS_LIST, Map.of("records", List.of()));
        BaseActivity empty = startPage(BusinessMyConsultFragment.class, new Bundle());
        await(() -> !empty.findViewById(R.id.rv_my_consulting).isShown());
        assertTrue(empty.findViewById(R.id.ll_empty).isShown());
    }

    @Test
    public void myConsultationsLoadTheNextPageBelowTheFirst() {
        List<Map<String, Object>> first = new java.util.ArrayList<>();
        // Twenty records fill the first page, matching the pageSize of 20 asserted below.
        for (int i = 1; i <= 20; i++) {
            first.add(Map.of("title", "咨询" + i, "createTime", "2023-04-02", "centerTypeName", "市场监管所", "status", 2));
        }
        // seedWhere answers by the pageNum field, so page 1 and page 2 get different records.
        backend.seedWhere(Url.GET_MY_CENTER_AFFAIRS_LIST, "pageNum", "1", Map.of("records", first));
        backend.seedWhere(Url.GET_MY_CENTER_AFFAIRS_LIST, "pageNum", "2", Map.of("records", List.of(Map.of("title", "咨询21",
                "createTime", "2023-04-03", "centerTypeName", "市场监管所", "status", 2))));
        BaseActivity activity = startPage(BusinessMyConsultFragment.class, new Bundle());
        awaitText(activity, "咨询1");
        assertEquals("20", formField(backend.lastRequest(Url.GET_MY_CENTER_AFFAIRS_LIST), "pageSize"));
        SmartRefreshLayout layout = activity.findViewById(R.id.smart_layout);
        // Load-more is triggered only after the first load has settled back to RefreshState.None.
        await(() -> layout.getState() == RefreshState.None);
        layout.autoLoadMore();
        RecyclerView list = activity.findViewById(R.id.rv_my_consulting);
        // 20 + 1 = 21 rows shows that page 2 was appended below page 1 rather than replacing it.
        await(() -> list.getAdapter().getItemCount() == 21);
        assertEquals("2", formField(backend.lastRequest(Url.GET_MY_CENTER_AFFAIRS_LIST), "pageNum"));
    }

    @Test
    public void onlineConsultationPageOpens() {
        BaseActivity activity = startPage(BusinessOnlineConsultationFragment.class, new Bundle());
        assertTrue(screenTexts(activity).contains("在线咨询2"));
    }
}
