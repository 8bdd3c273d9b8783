/*
 * Tests the company safety self-check list, its add page, its detail and its review form. All of
 * them are served through one common yard endpoint, which the fake backend tells apart by the
 * method field. The setup signs in, grants storage and location permissions, and seeds the
 * inspection list and the issue-type dictionary. Each test then drives one flow and inspects the
 * requests for each method through requestsWhere. Success is judged by the toast plus a second
 * list request; refusal is judged by the page staying open and no further requests.
 */
package com.galdara.business.home;

import android.Manifest;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.business.R;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.home.CompanySafeSearchListFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SafetySelfCheckTest extends SecurityTestCase {

    /**
     * Every inspection call goes to this one URL; the API_* and DETAIL_SELF_TEST constants are
     * values of its method field.
     */
    private static final String COMMON = Url.CALL_YARD_COMMON_INTERFACE;

    @Before
    public void seedShopAndIssueTypes() {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // The single list row has id 5, which the later detail and review requests must carry.
        backend.seedWhere(COMMON, "method", Url.API_INSPECTION_LIST, map("total", 1, "list", Collections.singletonList(
                map("id", 5, "enterpriseName", "城南小店", "problemDescribe", "灭火器过期", "status", 1, "isOverdue", 0, "reviewIcon", true))));
        // Dictionary values 1 and 2 label the two issue types, and the issueType codes in detail
        // replies are shown through this list.
        backend.seedWhere(COMMON, "method", Url.API_INSPECTION_GET_DICT_BY_TYPE, Arrays.asList(
                map("dictLabel", "消防隐患", "dictValue", "1"), map("dictLabel", "用电隐患", "dictValue", "2")));
    }

    @Test
    public void addingASelfCheckWithAHazardUploadsThePhotosSubmitsAndRefreshesTheList() {
        backend.seed(Url.SHOP_INFO_DETAIL, map("shopId", 7, "shopName", "城南小店", "businessName", "李四", "lids", "L1", "lat", "38.0", "log", "114.5"));
        // Each upload answers with the same single address, so both the site photo and the issue
        // photo end up with it.
        backend.seedBody(Url.FILE_UPLOAD, "{\"code\":0,\"data\":[\"http://img/a.jpg\"]}");
        backend.seedBodyWhere(COMMON, "method", Url.API_INSPECTION_ADD, "{\"code\":0,\"msg\":\"ok\"}");
        BaseActivity activity = startPage(CompanySafeSearchListFragment.class, null);
        awaitText(activity, "灭火器过期");

        clickText(activity, "添加");
        BaseActivity add = follow(nextStartedActivity(activity));
        awaitText(add, "李四");
        click(add.findViewById(R.id.rbYes));
        awaitText(add, "用电隐患");
        RecyclerView types = add.findViewById(R.id.rvQuestionList);
        // Ticking the second issue type selects dictionary value 2, which is sent as issueType.
        click(types.getChildAt(1).findViewById(R.id.acbSelectItem));
        ((EditText) add.findViewById(R.id.aetReportCon)).setText("电线老化");
        click(((RecyclerView) add.findViewById(R.id.rvCheckImage)).getChildAt(0).findViewById(R.id.iv_select_pic));
        pickImage(add, "site.jpg");
        click(((RecyclerView) add.findViewById(R.id.rvQuestionImage)).getChildAt(0).findViewById(R.id.iv_select_pic));
        pickImage(add, "issue.jpg");
        click(add.findViewById(R.id.atvReactTime));
        clickText(add, "确定");
        clickText(add, "提交");

        awaitToast("提交成功");
        // requestsWhere keeps only the common-endpoint calls of the given method, so get(0) is the
        // one add request.
        Backend.Call sent = requestsWhere(COMMON, Url.API_INSPECTION_ADD).get(0);
        // There are two uploads, one for each picked photo, and the add request is sent with their
        // returned addresses.
        assertEquals(2, backend.requests(Url.FILE_UPLOAD).size());
        assertEquals("李四", sent.field("rummager"));
        // enterpriseId is the shopId 7 from the shop detail, and the checker name is that detail's
        // businessName.
        assertEquals("7", sent.field("enterpriseId"));
        assertEquals("1", sent.field("isIssue"));
        assertEquals("2", sent.field("issueType"));
        assertEquals("电线老化", sent.field("problemDescribe"));
        assertEquals("http://img/a.jpg", sent.field("voucher"));
        assertEquals("http://img/a.jpg", sent.field("issuePicture"));
        // A second list request shows that the list reloaded after the add.
        await(() -> requestsWhere(COMMON, Url.API_INSPECTION_LIST).size() > 1);
    }

    @Test
    public void aRowOpensItsDetailWithItsLatestReview() {
        backend.seedWhere(COMMON, "method", Url.DETAIL_SELF_TEST, map("enterpriseName", "城南小店", "examineTime", "2024-05-01",
                "rummager", "李四", "isIssue", 1, "issueType", "2", "problemDescribe", "灭火器过期",
                "reviewResList", Collections.singletonList(map("reviewTime", "2024-05-08 00:00:00", "rummager", "赵六", "isAbarbeitung", 1, "abarbeitungTime", "2024-06-01 00:00:00"))));
        BaseActivity list = startPage(CompanySafeSearchListFragment.class, null);
        awaitText(list, "灭火器过期");

        clickText(list, "灭火器过期");
        awaitText(list, "赵六");
        // The detail's issueType of 2 appears as 用电隐患 through the seeded dictionary, and the
        // review row's times are shown as dates only.
        awaitText(list, "用电隐患");
        assertEquals("5", awaitRequestWhere(COMMON, Url.DETAIL_SELF_TEST).field("id"));
        assertTrue(screenTexts(list).containsAll(Arrays.asList("李四", "2024-05-08", "2024-06-01")));
    }

    /**
     * Unlike adding, the review posts its photos as multipart file parts rather than as uploaded
     * addresses.
     */
    @Test
    public void aReviewOfARectifiedHazardSendsItsPhotosAndRefreshesTheList() {
        backend.seedWhere(COMMON, "method", Url.DETAIL_SELF_TEST, map("enterpriseName", "城南小店", "examineTime", "2024-05-01",
                "rummager", "李四", "isIssue", 1, "issueType", "1", "reviewResList", Collections.emptyList()));
        backend.seedBodyWhere(COMMON, "method", Url.ADD_REVIEW_INFO, "{\"code\":0,\"msg\":\"ok\"}");
        BaseActivity activity = startPage(CompanySafeSearchListFragment.class, null);
        awaitText(activity, "复查");
        clickText(activity, "复查");
        // An issueType of 1 shows as 消防隐患.
        awaitText(activity, "消防隐患");

        click(activity.findViewById(R.id.aetCheckTime4));
        clickText(activity, "确定");
        ((EditText) activity.findViewById(R.id.aetCheckPerson4)).setText("赵六,钱七");
        click(((RecyclerView) activity.findViewById(R.id.rvCheckImage4)).getChildAt(0).findViewById(R.id.iv_select_pic));
        pickImage(activity, "review.jpg");
        click(activity.findViewById(R.id.rbYes4));
        ((EditText) activity.findViewById(R.id.aetReportCon4)).setText("已更换灭火器");
        click(((RecyclerView) activity.findViewById(R.id.rvEvidenceImage4)).getChildAt(0).findViewById(R.id.iv_select_pic));
        pickImage(activity, "proof.jpg");
        clickText(activity, "提交");

        awaitToast("提交成功");
        Backend.Call review = requestsWhere(COMMON, Url.ADD_REVIEW_INFO).get(0);
        assertTrue(review.header("Content-Type").startsWith("multipart/"));
        assertEquals("5", review.field("inspectionId"));
        assertEquals("赵六,钱七", review.field("rummager"));
        // Choosing the yes radio sends isAbarbeitung as 0.
        assertEquals("0", review.field("isAbarbeitung"));
        assertEquals("已更换灭火器", review.field("abarbeitungDetails"));
        // File parts are numbered from 1 and keep the names of the picked files.
        assertTrue(review.body.contains("name=\"voucher1\"; filename=\"review.jpg\""));
        assertTrue(review.body.contains("name=\"proofPicture1\"; filename=\"proof.jpg\""));
        await(() -> requestsWhere(COMMON, Url.API_INSPECTION_LIST).size() > 1);
    }

    /**
     * Each submit shows the first missing item in order: checker, check photo, issue type,
     * description, issue photo, then rectify time. The hazard items are only asked for once yes is
     * chosen.
     */
    @Test
    public void aSelfCheckIsNotSentUntilEachRequiredFieldIsFilled() {
        backend.seed(Url.SHOP_INFO_DETAIL, map("shopId", 7, "shopName", "城南小店", "businessName", "李四"));
        BaseActivity list = startPage(CompanySafeSearchListFragment.class, null);
        clickText(list, "添加");
        BaseActivity add = follow(nextStartedActivity(list));
        awaitText(add, "李四");
        // The add page's checker field uses the aetCheckPerson4 id and is cleared first so that
        // the checker check is reached.
        EditText checker = add.findViewById(R.id.aetCheckPerson4);

        checker.setText("");
        clickText(add, "提交");
        assertEquals("请输入检查人名字", lastToast());
        checker.setText("李四");
        clickText(add, "提交");
        assertEquals("请添加自查凭证", lastToast());
        click(((RecyclerView) add.findViewById(R.id.rvCheckImage)).getChildAt(0).findViewById(R.id.iv_select_pic));
        pickImage(add, "site.jpg");
        click(add.findViewById(R.id.rbYes));
        awaitText(add, "用电隐患");
        clickText(add, "提交");
        assertEquals("请勾选问题类型", lastToast());
        click(((RecyclerView) add.findViewById(R.id.rvQuestionList)).getChildAt(1).findViewById(R.id.acbSelectItem));
        clickText(add, "提交");
        assertEquals("请输入问题描述", lastToast());
        ((EditText) add.findViewById(R.id.aetReportCon)).setText("电线老化");
        clickText(add, "提交");
        assertEquals("请添加问题照片", lastToast());
        click(((RecyclerView) add.findViewById(R.id.rvQuestionImage)).getChildAt(0).findViewById(R.id.iv_select_pic));
        pickImage(add, "issue.jpg");
        clickText(add, "提交");
        assertEquals("请选择整改时间", lastToast());
        // No upload runs while any check fails.
        assertTrue(backend.requests(Url.FILE_UPLOAD).isEmpty());
    }

    @Test
    public void aSelfCheckTheServerRefusesKeepsThePageOpenWithItsMessage() {
        backend.seed(Url.SHOP_INFO_DETAIL, map("shopId", 7, "shopName", "城南小店", "businessName", "李四"));
        backend.seedBody(Url.FILE_UPLOAD, "{\"code\":0,\"data\":[\"http://img/a.jpg\"]}");
        backend.seedBodyWhere(COMMON, "method", Url.API_INSPECTION_ADD, "{\"code\":500,\"msg\":\"企业未登记\"}");
        BaseActivity list = startPage(CompanySafeSearchListFragment.class, null);
        clickText(list, "添加");
        BaseActivity add = follow(nextStartedActivity(list));
        awaitText(add, "李四");
        click(((RecyclerView) add.findViewById(R.id.rvCheckImage)).getChildAt(0).findViewById(R.id.iv_select_pic));
        pickImage(add, "site.jpg");
        clickText(add, "提交");

        awaitToast("企业未登记");
        // Without choosing yes, isIssue is sent as 0.
        assertEquals("0", requestsWhere(COMMON, Url.API_INSPECTION_ADD).get(0).field("isIssue"));
        // A refusal keeps the add page open, showing its title, with the server's message as a
        // toast.
        assertTrue(!add.isFinishing() && screenTexts(add).contains("添加安全自查"));
        // Only the initial list request exists, so a refused add does not reload the list.
        assertEquals(1, requestsWhere(COMMON, Url.API_INSPECTION_LIST).size());
    }

    /**
     * Two existing reviews block adding a third. The remaining checks then run in order: review
     * time, reviewers, review photo, rectify deadline, and finally a deadline that must not fall
     * before the check date.
     */
    @Test
    public void aReviewKeepsToTwoRecordsAndADeadlineAfterTheCheck() {
        // The dates are set far in the future, so the deadline picked with 确定 falls before the
        // examination date and triggers the last check.
        backend.seedWhere(COMMON, "method", Url.DETAIL_SELF_TEST, map("enterpriseName", "城南小店", "examineTime", "2999-01-01",
                "isIssue", 1, "issueType", "1", "reviewResList", Arrays.asList(
                        map("reviewTime", "2999-01-02 00:00:00", "rummager", "赵六", "isAbarbeitung", 1, "abarbeitungTime", "2999-02-01 00:00:00"),
                        map("reviewTime", "2999-01-03 00:00:00", "rummager", "钱七", "isAbarbeitung", 1, "abarbeitungTime", "2999-03-01 00:00:00"))));
        BaseActivity activity = startPage(CompanySafeSearchListFragment.class, null);
        awaitText(activity, "复查");
        clickText(activity, "复查");
        awaitText(activity, "赵六");

        clickText(activity, "添加复查记录");
        assertEquals("复查最多只能添加两条", lastToast());
        clickText(activity, "提交");
        assertEquals("请选择复查时间", lastToast());
        click(activity.findViewById(R.id.aetCheckTime4));
        clickText(activity, "确定");
        clickText(activity, "提交");
        assertEquals("请输入复查人员,用逗号分隔", lastToast());
        ((EditText) activity.findViewById(R.id.aetCheckPerson4)).setText("赵六");
        clickText(activity, "提交");
        assertEquals("请添加复查凭证", lastToast());
        click(((RecyclerView) activity.findViewById(R.id.rvCheckImage4)).getChildAt(0).findViewById(R.id.iv_select_pic));
        pickImage(activity, "review.jpg");
        // Choosing no asks for a rectify deadline.
        click(activity.findViewById(R.id.rbNo4));
        clickText(activity, "提交");
        assertEquals("请选择整改时限", lastToast());
        click(activity.findViewById(R.id.atvReactTime4));
        clickText(activity, "确定");
        clickText(activity, "提交");
        assertEquals("整改时间不能在检查时间之前", lastToast());
        // None of these refused submits reached the review method.
        assertTrue(requestsWhere(COMMON, Url.ADD_REVIEW_INFO).isEmpty());
    }

    @Test
    public void theListSearchesByTheTypedNameAndClearingShowsAllAgain() {
        BaseActivity list = startPage(CompanySafeSearchListFragment.class, null);
        awaitText(list, "灭火器过期");
        ((EditText) list.findViewById(R.id.mInput)).setText(" 城南 ");
        // The spaces around the typed name are trimmed before the search is sent.
        clickText(list, "搜索");
        await(() -> requestsWhere(COMMON, Url.API_INSPECTION_LIST).size() == 2);
        Backend.Call search = requestsWhere(COMMON, Url.API_INSPECTION_LIST).get(1);
        assertEquals("城南", search.field("enterpriseName"));
        assertEquals("1", search.field("pageNum"));
        // A search restarts at page 1 and keeps the shop filter, enterpriseId 7.
        assertEquals("7", search.field("enterpriseId"));

        click(list.findViewById(R.id.mClear));
        await(() -> requestsWhere(COMMON, Url.API_INSPECTION_LIST).size() == 3);
        // Clearing sends a third request with an empty name and also empties the input.
        assertEquals("", requestsWhere(COMMON, Url.API_INSPECTION_LIST).get(2).field("enterpriseName"));
        assertEquals("", ((EditText) list.findViewById(R.id.mInput)).getText().toString());
    }
}
