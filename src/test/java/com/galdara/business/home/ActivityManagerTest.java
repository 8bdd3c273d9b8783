/*
 * Drives the shop's activity screens in Robolectric against the fake backend that AppTestCase
 * provides. Each test signs in, seeds a canned reply for each Url it needs, opens a page with
 * startPage, then acts through clicks and typed text. It then checks the request bodies the
 * backend recorded, the toasts shown and whether pages finish. activity() is the shared fixture
 * for activity 9, and page() wraps items in the "list" shape that the list request gets back. The
 * list, edit and revise tests all read that fixture, so changing one of its fields changes what
 * several assertions expect.
 */
package com.galdara.business.home;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.home.ActivityManagerFragment;
import com.galdara.business.fragment.home.AddActivityFragment;
import com.galdara.business.fragment.home.ReviseActiveFragment;
import com.galdara.business.fragment.mine.MyFragment2;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static com.galdara.business.home.HomeSteps.part;
import static com.galdara.business.home.HomeSteps.row;
import static com.galdara.business.home.HomeSteps.rowWith;
import static com.galdara.business.home.HomeSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * H5: the shop's activities: the list from 我的 → 活动管理 (show or hide, delete, detail), adding,
 * editing, and revising one after an audit notice.
 */
public class ActivityManagerTest extends AppTestCase {

    /**
     * JUnit gives each test a fresh directory for the picture files that pickPicture writes, and
     * deletes it afterwards.
     */
    @Rule
    public TemporaryFolder files = new TemporaryFolder();

    @Test
    public void activitiesOpenFromTheMineMenuHideDeleteAndShowTheirDetail() {
        // No seed carries merchant id "7", so the merchantId asserted in the list request comes
        // from the state this sign-in sets up.
        signIn();
        // The mine page builds its menu from the function list, so the 活动管理 row exists only
        // because it is seeded here.
        Map<String, Object> menu = new HashMap<>();
        menu.put("name", "活动管理");
        backend.seed(Url.FUNCTION_LIST, Collections.singletonList(menu));
        backend.seed(Url.ACTIVITY_MANAGER, page(activity()));
        // Success here is the string code "200"; the refusal test seeds "500" on the same Url to
        // take the other branch.
        backend.seedBody(Url.ACTIVITY_SHOW_HINT, "{\"code\":\"200\"}");
        backend.seedBody(Url.DELETE_ACTIVITY, "{\"code\":\"200\"}");
        // The detail reply is the list item plus a createTime field.
        Map<String, Object> detail = new HashMap<>(activity());
        detail.put("createTime", "2026-12-01 09:00:00");
        backend.seed(Url.ACTIVITY_DETAILS, detail);
        Activity mine = startPage(MyFragment2.class, null);
        awaitText(mine, "活动管理");
        click(rowWith(mine, "活动管理"));
        // The list opens as a separate Activity started from the mine page, so it is followed from
        // the intent that the mine page fired.
        Activity list = follow(nextStartedActivity(mine));
        awaitText(list, "冬至包饺子");
        // The list request is JSON asking for page 1 with 10 rows for the signed-in merchant.
        assertEquals("{\"merchantId\":\"7\",\"pageSize\":10,\"pageNum\":1}", backend.lastRequest(Url.ACTIVITY_MANAGER).body);
        // Status 0 shows as 活动中..., and each stored time keeps only its date, with dashes turned
        // to slashes; the two dates are joined by " ~ ".
        assertTrue(screenTexts(list).containsAll(Arrays.asList("活动中...", "免费品尝", "活动时间：2026/12/20 ~ 2026/12/22")));

        // The fixture starts shown (activityStatus 0), so the first toggle sends 1 and toasts that
        // the activity is hidden, and the second sends 0 back; both go form-encoded, not as JSON.
        click(rowWith(list, "冬至包饺子").findViewById(R.id.sbSwitch));
        assertEquals("activityId=9&activityStatus=1", awaitRequest(Url.ACTIVITY_SHOW_HINT).body);
        await(() -> "活动已隐藏".equals(lastToast()));
        click(rowWith(list, "冬至包饺子").findViewById(R.id.sbSwitch));
        await(() -> "活动已开启".equals(lastToast()));
        assertEquals("activityId=9&activityStatus=0", backend.lastRequest(Url.ACTIVITY_SHOW_HINT).body);

        // Delete only asks first: the request with dataState=2 goes out after 是 is tapped in the
        // confirmation.
        click(rowWith(list, "冬至包饺子").findViewById(R.id.btnDeleteActivity));
        assertTrue(screenTexts(list).contains("确定删除该活动吗？"));
        click(text(list, "是"));
        assertEquals("activityId=9&dataState=2", awaitRequest(Url.DELETE_ACTIVITY).body);
        // Success reloads the list, so a second list request must follow the one made when the
        // page opened.
        await(() -> "活动删除成功".equals(lastToast()) && backend.requests(Url.ACTIVITY_MANAGER).size() >= 2);

        // Tapping the row body opens the detail inside the same list Activity, asking for it by
        // id=9 as a form field.
        click(rowWith(list, "冬至包饺子"));
        awaitText(list, "活动简介：免费品尝");
        assertEquals("id=9", backend.lastRequest(Url.ACTIVITY_DETAILS).body);
        // The detail HTML reaches the WebView through loadDataWithBaseURL, which the Robolectric
        // shadow records for inspection.
        WebView web = list.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<p>现场包饺子</p>"));
    }

    @Test
    public void addAnActivityUploadsItsPictureThenSendsTheForm() {
        signIn();
        // An empty page is enough; waiting for the list request makes sure the list has loaded
        // before 添加活动 is tapped.
        backend.seed(Url.ACTIVITY_MANAGER, page());
        backend.seedBody(Url.UPLOAD_FILE, "{\"code\":0,\"data\":\"up/act.jpg\"}");
        backend.seedBody(Url.ADD_ACTIVITY, "{\"code\":\"200\"}");
        Activity list = startPage(ActivityManagerFragment.class, null);
        awaitRequest(Url.ACTIVITY_MANAGER);
        click(text(list, "添加活动"));
        Activity add = follow(nextStartedActivity(list));
        type(add, R.id.etActivityName, "冬至包饺子");
        // Camera and storage permissions are granted before the picture tile is tapped, so the
        // picker's permission check passes.
        grantPictures(add);
        // Row 0 of the image list holds the select-picture tile.
        click(row(add, R.id.rvActivityImage, 0).findViewById(R.id.iv_select_pic));
        HomeSteps.pickPicture(add, files.getRoot());
        type(add, R.id.etActivitySimpleIntroduce, "免费品尝");
        // tvActivityCon opens the rich editor, and button_image inserts a picture into it. That
        // picture is uploaded at once, so the upload request is awaited before the editor is
        // checked.
        click(add.findViewById(R.id.tvActivityCon));
        click(add.findViewById(R.id.button_image));
        HomeSteps.pickPicture(add, files.getRoot());
        awaitRequest(Url.UPLOAD_FILE);
        await(() -> HomeSteps.editorHasPicture(add));
        click(text(add, "确定"));
        // Each time picker is accepted with its default, so both the start and the end become the
        // same day.
        click(add.findViewById(R.id.clActivityTime));
        click(text(add, "确定"));
        click(add.findViewById(R.id.ctlActivityEndTime));
        click(text(add, "确定"));
        type(add, R.id.etActivityLocation, "城南广场");
        // The cover picture is uploaded at submit, which makes two uploads in all. Both get the
        // single canned path, so the cover and the details HTML carry the same up/act.jpg.
        click(add.findViewById(R.id.btnSubmit));

        String body = awaitRequest(Url.ADD_ACTIVITY).body;
        assertEquals(2, backend.requests(Url.UPLOAD_FILE).size());
        assertEquals("冬至包饺子", part(body, "activityName"));
        assertEquals("up/act.jpg", part(body, "activityPhoto"));
        assertEquals("免费品尝", part(body, "synopsis"));
        assertTrue(part(body, "activityDetails").contains("up/act.jpg"));
        // The expected dates are read back from the start-time label rather than built from the
        // clock, so the assertions hold whatever the current date or format is.
        String today = ((TextView) add.findViewById(R.id.tvSelectActivityTime)).getText().toString();
        assertEquals(today, part(body, "beginTime"));
        assertEquals(today, part(body, "endTime"));
        assertEquals("城南广场", part(body, "activitySite"));
        assertEquals("7", part(body, "merchantId"));
        // The success toast says the activity waits for audit, and the add page closes itself.
        await(() -> "活动添加成功，等待审核".equals(lastToast()) && add.isFinishing());
        // Closing the add page makes the list fetch again.
        await(() -> backend.requests(Url.ACTIVITY_MANAGER).size() >= 2);
    }

    @Test
    public void editAnActivityKeepsItsPictureAndSendsItsId() {
        signIn();
        backend.seed(Url.ACTIVITY_MANAGER, page(activity()));
        backend.seedBody(Url.EDIT_ACTIVITY, "{\"code\":\"200\"}");
        Activity list = startPage(ActivityManagerFragment.class, null);
        awaitText(list, "冬至包饺子");
        // The edit form opens inside the list Activity and is filled from the list item, with each
        // time shown by its date part only.
        click(rowWith(list, "冬至包饺子").findViewById(R.id.btnEditActivity));
        awaitText(list, "编辑活动");
        assertTrue(screenTexts(list).containsAll(Arrays.asList("免费品尝", "<p>现场包饺子</p>", "2026-12-20", "2026-12-22", "城南广场")));
        type(list, R.id.etActivityName, "冬至饺子节");
        click(list.findViewById(R.id.btnSubmit));

        String body = awaitRequest(Url.EDIT_ACTIVITY).body;
        // An unchanged picture is not uploaded again; its stored path act/9.jpg is sent back as it
        // is.
        assertTrue(backend.requests(Url.UPLOAD_FILE).isEmpty());
        // The id is what turns this into an edit of activity 9 rather than a new activity.
        assertEquals("9", part(body, "activityId"));
        assertEquals("冬至饺子节", part(body, "activityName"));
        assertEquals("act/9.jpg", part(body, "activityPhoto"));
        assertEquals("2026-12-20", part(body, "beginTime"));
        await(() -> "编辑成功,等待审核".equals(lastToast()));
    }

    @Test
    public void reviseAnActivityAfterAnAuditNoticeSendsTheNotice() {
        signIn();
        Map<String, Object> detail = new HashMap<>(activity());
        backend.seed(Url.ACTIVITY_DETAILS, detail);
        backend.seedBody(Url.EDIT_ACTIVITY, "{\"code\":\"200\"}");
        // activityId picks the activity whose detail is loaded; noticeId ties the revision to the
        // audit notice and is sent with it.
        Bundle args = new Bundle();
        args.putInt("activityId", 9);
        args.putInt("noticeId", 4);
        Activity page = startPage(ReviseActiveFragment.class, args);
        awaitText(page, "冬至包饺子");
        // The revise page fetches the detail itself, by id=9, instead of taking it from a list.
        assertEquals("id=9", backend.lastRequest(Url.ACTIVITY_DETAILS).body);
        type(page, R.id.etActivityLocation, "城北广场");
        click(page.findViewById(R.id.btnSubmit));

        String body = awaitRequest(Url.EDIT_ACTIVITY).body;
        assertEquals("9", part(body, "activityId"));
        assertEquals("4", part(body, "noticeId"));
        assertEquals("act/9.jpg", part(body, "activityPhoto"));
        assertEquals("城北广场", part(body, "activitySite"));
        // The revise page toasts its own wording and finishes after success.
        await(() -> "修改成功,等待审核".equals(lastToast()) && page.isFinishing());
    }

    @Test
    public void aRefusedToggleTurnsTheSwitchBackAndAFailedDeleteIsReported() {
        signIn();
        backend.seed(Url.ACTIVITY_MANAGER, page(activity()));
        // A code of "500" refuses the toggle, and a non-JSON HTML body makes the delete reply
        // unparsable.
        backend.seedBody(Url.ACTIVITY_SHOW_HINT, "{\"code\":\"500\"}");
        backend.seedBody(Url.DELETE_ACTIVITY, "<html>502</html>");
        Activity list = startPage(ActivityManagerFragment.class, null);
        awaitText(list, "冬至包饺子");
        click(rowWith(list, "冬至包饺子").findViewById(R.id.sbSwitch));
        awaitRequest(Url.ACTIVITY_SHOW_HINT);
        // The switch starts checked for a shown activity; the click unchecks it, and the refused
        // reply must check it again.
        await(() -> ((SwitchButton) rowWith(list, "冬至包饺子").findViewById(R.id.sbSwitch)).isChecked());

        click(rowWith(list, "冬至包饺子").findViewById(R.id.btnDeleteActivity));
        click(text(list, "是"));
        awaitRequest(Url.DELETE_ACTIVITY);
        // Some toast must appear for the broken delete reply; its wording is not fixed.
        await(() -> lastToast() != null);
        // unhandledErrors is kept by the base test case; it stays empty only if the HTML reply was
        // handled rather than thrown.
        assertTrue(unhandledErrors.isEmpty());
        // The row stays because no delete succeeded.
        assertTrue(screenTexts(list).contains("冬至包饺子"));
    }

    @Test
    public void theEditWordBesideTheDetailsOpensTheirEditorOnBothForms() {
        signIn();
        backend.seed(Url.ACTIVITY_MANAGER, page(activity()));
        backend.seed(Url.ACTIVITY_DETAILS, new HashMap<>(activity()));
        Activity list = startPage(ActivityManagerFragment.class, null);
        awaitText(list, "冬至包饺子");
        click(rowWith(list, "冬至包饺子").findViewById(R.id.btnEditActivity));
        awaitText(list, "编辑活动");
        // button_image exists only once the editor is shown, so finding it proves the detail icon
        // opened the editor. The same is then checked on the revise page.
        click(list.findViewById(R.id.ivAddActivityDetail));
        assertNotNull(list.findViewById(R.id.button_image));

        Bundle args = new Bundle();
        args.putInt("activityId", 9);
        args.putInt("noticeId", 4);
        Activity page = startPage(ReviseActiveFragment.class, args);
        awaitText(page, "冬至包饺子");
        click(page.findViewById(R.id.ivAddActivityDetail));
        assertNotNull(page.findViewById(R.id.button_image));
    }

    /**
     * Each submit toasts only the first gap in this order: name, picture, synopsis, details,
     * start, end, location, then whether the start comes after the end. The end is set before the
     * location, so the order check is reached last.
     */
    @Test
    public void anActivityNeedsEveryFieldAndAnEndNotBeforeItsStart() throws ReflectiveOperationException {
        signIn();
        backend.seedBody(Url.UPLOAD_FILE, "{\"code\":0,\"data\":\"up/act.jpg\"}");
        // Code "201" is a refusal whose message is shown, and the page stays open.
        backend.seedBody(Url.ADD_ACTIVITY, "{\"code\":\"201\",\"message\":\"活动名称已存在\"}");
        Activity add = startPage(AddActivityFragment.class, null);
        click(add.findViewById(R.id.btnSubmit));
        assertEquals("请输入活动名称", lastToast());
        type(add, R.id.etActivityName, "冬至包饺子");
        click(add.findViewById(R.id.btnSubmit));
        assertEquals("请添加活动图片", lastToast());
        grantPictures(add);
        click(row(add, R.id.rvActivityImage, 0).findViewById(R.id.iv_select_pic));
        HomeSteps.pickPicture(add, files.getRoot());
        click(add.findViewById(R.id.btnSubmit));
        assertEquals("请输入活动简介", lastToast());
        type(add, R.id.etActivitySimpleIntroduce, "免费品尝");
        click(add.findViewById(R.id.btnSubmit));
        assertEquals("请添加活动详情", lastToast());
        click(add.findViewById(R.id.tvActivityCon));
        click(add.findViewById(R.id.button_image));
        HomeSteps.pickPicture(add, files.getRoot());
        awaitRequest(Url.UPLOAD_FILE);
        await(() -> HomeSteps.editorHasPicture(add));
        click(text(add, "确定"));
        click(add.findViewById(R.id.btnSubmit));
        assertEquals("请设置活动开始时间", lastToast());
        click(add.findViewById(R.id.clActivityTime));
        click(text(add, "确定"));
        click(add.findViewById(R.id.btnSubmit));
        assertEquals("请设置活动结束时间", lastToast());
        click(add.findViewById(R.id.ctlActivityEndTime));
        // a year back on the year wheel
        NumberPicker year = firstWheel();
        // NumberPicker.setValue does not notify its listener. The private setValueInternal with
        // notify set to true changes the value the way a scroll does, so the dialog sees the new
        // year.
        Method scrollTo = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        scrollTo.setAccessible(true);
        // Moving the year back by one puts the end a year before the start.
        scrollTo.invoke(year, year.getValue() - 1, true);
        click(text(add, "确定"));
        click(add.findViewById(R.id.btnSubmit));
        assertEquals("请输入活动地点", lastToast());
        type(add, R.id.etActivityLocation, "城南广场");
        click(add.findViewById(R.id.btnSubmit));
        assertEquals("开始时间不能大于结束时间", lastToast());
        // Only the editor picture has been uploaded; the cover picture is not sent while a check
        // fails.
        assertEquals(1, backend.requests(Url.UPLOAD_FILE).size());

        // Accepting the end picker again gives an end that passes the order check, so the add
        // request finally goes out and gets the refusal seeded above.
        click(add.findViewById(R.id.ctlActivityEndTime));
        click(text(add, "确定"));
        click(add.findViewById(R.id.btnSubmit));
        awaitRequest(Url.ADD_ACTIVITY);
        await(() -> "活动名称已存在".equals(lastToast()));
        assertFalse(add.isFinishing());
    }

    /**
     * Searches the decor view of the latest dialog that Robolectric recorded, so a picker dialog
     * must be showing.
     */
    private static NumberPicker firstWheel() {
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /**
     * Depth-first search that returns the view itself if it is a NumberPicker, or else the first
     * match among its children in child order. It returns null when no view matches.
     */
    private static NumberPicker find(android.view.View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                NumberPicker found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void grantPictures(Activity activity) {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Sets the text directly with no key events, and fails with a ClassCastException if the id is
     * not an EditText.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Activity 9 starts with status 0, which the list shows as running with its switch on. Begin
     * and end carry a date and a time, and the screens show only the date.
     */
    private static Map<String, Object> activity() {
        Map<String, Object> item = new HashMap<>();
        item.put("activityId", 9);
        item.put("activityName", "冬至包饺子");
        item.put("activityPhoto", "act/9.jpg");
        item.put("synopsis", "免费品尝");
        item.put("activityDetails", "<p>现场包饺子</p>");
        item.put("beginTime", "2026-12-20 09:00:00");
        item.put("endTime", "2026-12-22 18:00:00");
        item.put("activitySite", "城南广场");
        item.put("activityStatus", 0);
        item.put("isAudit", 3);
        return item;
    }

    /**
     * With no items this gives {"list": []}, which the add test uses for an empty list.
     */
    @SafeVarargs
    private static Map<String, Object> page(Map<String, Object>... items) {
        Map<String, Object> page = new HashMap<>();
        page.put("list", Arrays.asList(items));
        return page;
    }
}
