/*
 * Robolectric tests of the event-report form, reached from the Mine tab's 举报 entry, the My Reports
 * add button, or the clerk and owner pages opened directly. Each test signs in, seeds canned
 * backend replies per Url and drives the form by typing and tapping. It then reads the request the
 * form sent through awaitRequest and checks its fields. seedCategoriesAndLevels and
 * chooseCategoryAndLevel work as a pair: the first seeds the category codes c1, t1 and the level
 * value "1", and the second picks them, which is why those values appear in the request
 * assertions. The device's place must be stubbed before a form opens, because the form fills
 * tvAddress from it as it starts.
 */
package com.galdara.business.smartcity;

import android.app.Activity;
import android.location.Address;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.business.AppTestCase;
import com.galdara.business.MyApp;
import com.galdara.business.R;
import com.galdara.business.activity.MainActivity;
import com.galdara.business.core.http.Url;
import com.amap.api.services.core.AndroidGeocoder;
import com.galdara.business.fragment.smartcity.BusOwnerRandomSnapFragment;
import com.galdara.business.fragment.smartcity.ClerkRandomSnapFragment;
import com.galdara.business.fragment.smartcity.MineReportEventFragment;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import backend.Backend;

import static com.galdara.business.smartcity.SmartCitySteps.map;
import static com.galdara.business.smartcity.SmartCitySteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B13: the random-snap report (随手拍): the owner's form from 我的 → 举报, the place picker, the clerk's checks. */
public class RandomSnapReportTest extends AppTestCase {

    @Test
    public void anOwnerReportsAnEventWithCategoryLevelAndPicture() {
        signIn();
        // The preference is written before MainActivity is built, so anything that reads it while
        // the activity starts already sees this value.
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "isShopOwner", "管理员");
        MyApp.initThirdPartySdks(RuntimeEnvironment.getApplication(), true);
        SmartCitySteps.placeDeviceAt(38.87, 115.46, "解放路12号");
        SmartCitySteps.allowAlbum();
        backend.seed(Url.SHOP_INFO_DETAIL, map("enterprise", map("enterpriseName", "城南贸易公司")));
        seedCategoriesAndLevels();
        backend.seed(Url.RANDOM_SNAP_REPORT, map("id", 88));
        // seedBody sends the raw reply, so the upload's data array holds the stored path
        // "snap/a.png", which must later come back as the report's picture field.
        backend.seedBody(Url.FILE_UPLOAD, "{\"code\":0,\"data\":[\"snap/a.png\"]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.nav_mine));
        awaitText(main, "城南贸易公司");
        // Drains the queue of started activities, so the next nextStartedActivity returns the one
        // opened by 举报 rather than one the tabs queued at start.
        while (nextStartedActivity(main) != null) {
            // drops what the tabs opened on start
        }
        clickText(main.getWindow().getDecorView(), "举报");
        Activity form = follow(nextStartedActivity(main));
        // The address arrives asynchronously from the geocoder stub; the form is filled only once
        // the street "解放路12号" is shown.
        await(() -> text(form, R.id.tvAddress).contains("解放路12号"));

        ((EditText) form.findViewById(R.id.etTitle)).setText("门口堆放杂物");
        ((EditText) form.findViewById(R.id.etReportCon)).setText("占用消防通道");
        // The counter shows the content's length over the limit: "占用消防通道" is 6 characters, so
        // "6/100".
        assertEquals("6/100", text(form, R.id.tvConNum));
        chooseCategoryAndLevel(form);
        // The level dialog is confirmed on its first entry, which seedCategoriesAndLevels makes 一般
        // with dictValue "1", hence level "1" below.
        assertEquals("一般", text(form, R.id.tvLevel));
        ((EditText) form.findViewById(R.id.etPhone)).setText("13900001111");
        RecyclerView pictures = form.findViewById(R.id.rvSelectImg);
        // With no picture chosen yet, child 0 of the grid is the add tile that opens the album
        // chooser.
        SmartCitySteps.pickPicture(form, pictures.getChildAt(0).findViewById(R.id.iv_select_pic));

        click(form.findViewById(R.id.btnReport));
        Backend.Call report = awaitRequest(Url.RANDOM_SNAP_REPORT);
        // The picture is uploaded first, as a multipart part named faceImages, and the report then
        // carries the path the upload returned.
        assertTrue(backend.lastRequest(Url.FILE_UPLOAD).body.contains("name=\"faceImages\""));
        // The owner's form sends personnelType "1"; the clerk's form sends "2", as the third test
        // checks.
        assertEquals("1", report.field("personnelType"));
        assertEquals("门口堆放杂物", report.field("title"));
        assertEquals("snap/a.png", report.field("picture"));
        assertEquals("c1", report.field("categoryCode"));
        assertEquals("t1", report.field("typeCode"));
        assertEquals("1", report.field("level"));
        assertEquals("13900001111", report.field("phone"));
        // The latitude is the one given to placeDeviceAt, so the report uses the device's place
        // when none is picked on the map.
        assertEquals("38.87", report.field("lat"));
        await(form::isFinishing);
        // On success the form closes itself and shows this toast.
        assertTrue(ShadowToast.showedToast("事件上报成功"));
    }

    @Test
    public void theAddFromMyReportsPicksThePlaceOnTheMapAndReportsIt() {
        signIn();
        MyApp.initThirdPartySdks(RuntimeEnvironment.getApplication(), true);
        SmartCitySteps.placeDeviceAt(38.87, 115.46, "解放路12号");
        SmartCitySteps.allowAlbum();
        // An empty list leaves the My Reports page showing only its add button.
        backend.seed(Url.MINE_REPORT_LIST, map("list", Collections.emptyList()));
        backend.seed(Url.RANDOM_SNAP_REPORT, map("id", 89));
        backend.seedBody(Url.FILE_UPLOAD, "{\"code\":0,\"data\":[\"snap/b.png\"]}");
        Activity reports = startPage(MineReportEventFragment.class, null);
        clickText(reports.getWindow().getDecorView(), "添加");
        Activity form = follow(nextStartedActivity(reports));
        await(() -> text(form, R.id.tvAddress).contains("解放路12号"));

        // One geocoder result, stubbed after the start address has shown, answers the place search
        // below with 人民医院 at 38.88, 115.47.
        Address hospital = new Address(Locale.CHINA);
        hospital.setFeatureName("人民医院");
        hospital.setAddressLine(0, "河北省保定市竞秀区人民医院");
        hospital.setLatitude(38.88);
        hospital.setLongitude(115.47);
        shadowOf(AndroidGeocoder.geocoder(form)).setFromLocation(Collections.singletonList(hospital));
        click(form.findViewById(R.id.clLocation));
        EditText search = form.findViewById(R.id.etSearchPoi);
        search.setText("医院");
        // The search runs on the Enter key, not on each typed character.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        awaitText(form, "人民医院");
        clickText(form.getWindow().getDecorView(), "人民医院");
        clickText(form.getWindow().getDecorView(), "确定");
        // After confirming, the address reads the picked place's address line with "附近" appended.
        await(() -> "河北省保定市竞秀区人民医院附近".equals(text(form, R.id.tvAddress)));

        ((EditText) form.findViewById(R.id.etTitle)).setText("路灯损坏");
        ((EditText) form.findViewById(R.id.etReportCon)).setText("医院门口路灯不亮");
        ((EditText) form.findViewById(R.id.etDetailAddress)).setText("东门");
        RecyclerView pictures = form.findViewById(R.id.rvSelectImg);
        SmartCitySteps.pickPicture(form, pictures.getChildAt(0).findViewById(R.id.iv_select_pic));
        click(form.findViewById(R.id.btnReport));
        Backend.Call report = awaitRequest(Url.RANDOM_SNAP_REPORT);
        // The coordinates are now the picked place's, not the device's 38.87 and 115.46.
        assertEquals("38.88", report.field("lat"));
        assertEquals("115.47", report.field("lng"));
        // The sent location is the shown address followed by the detail address "东门".
        assertEquals("河北省保定市竞秀区人民医院附近东门", report.field("location"));
    }

    @Test
    public void eachFormChecksItsFieldsAndTheClerkMayReportWithoutPictures() {
        // No device place is stubbed here, so the forms in this test start without an address.
        signIn();
        backend.seed(Url.RANDOM_SNAP_REPORT, map("id", 90));
        Activity clerk = startPage(ClerkRandomSnapFragment.class, null);
        click(clerk.findViewById(R.id.btnReport));
        // The checks run in order: the title first, then the content. Each failed tap shows a
        // toast and sends nothing.
        assertEquals("请上传事件标题", lastToast());
        ((EditText) clerk.findViewById(R.id.etTitle)).setText("井盖缺失");
        click(clerk.findViewById(R.id.btnReport));
        assertEquals("请输入上报内容", lastToast());
        ((EditText) clerk.findViewById(R.id.etReportCon)).setText("人行道井盖缺失");
        // With an empty first-level list, confirming the category dialog without a choice only
        // shows a toast.
        backend.seed(Url.EVENT_FIRST_LEVEL, Collections.emptyList());
        click(clerk.findViewById(R.id.ctLayoutOne));
        awaitReplies();
        clickText(clerk.getWindow().getDecorView(), "确定");
        assertEquals("请选择一级分类", lastToast());
        click(clerk.findViewById(R.id.btnReport));
        // The clerk's form sends the report without a category, a level or a picture; the picture
        // field is empty.
        Backend.Call report = awaitRequest(Url.RANDOM_SNAP_REPORT);
        assertEquals("2", report.field("personnelType"));
        assertEquals("", report.field("picture"));
        await(clerk::isFinishing);

        // The owner's form needs a picture, so the tap stops at "请上传附件" before any upload.
        Activity owner = startPage(BusOwnerRandomSnapFragment.class, null);
        ((EditText) owner.findViewById(R.id.etTitle)).setText("井盖缺失");
        ((EditText) owner.findViewById(R.id.etReportCon)).setText("人行道井盖缺失");
        click(owner.findViewById(R.id.btnReport));
        assertEquals("请上传附件", lastToast());
        // Only the clerk's report reached the server; the owner's tap added no report and no
        // upload.
        assertEquals(1, backend.requests(Url.RANDOM_SNAP_REPORT).size());
        assertTrue(backend.requests(Url.FILE_UPLOAD).isEmpty());
    }

    @Test
    public void theClerkReportCarriesCategoryLevelTimeDetailAddressRelatedPartyAndPhone() {
        signIn();
        MyApp.initThirdPartySdks(RuntimeEnvironment.getApplication(), true);
        SmartCitySteps.placeDeviceAt(38.87, 115.46, "解放路12号");
        seedCategoriesAndLevels();
        backend.seed(Url.RANDOM_SNAP_REPORT, map("id", 91));
        Activity clerk = startPage(ClerkRandomSnapFragment.class, null);
        // The device place is stubbed, so the clerk's form fills its address like the owner's
        // form.
        await(() -> text(clerk, R.id.tvAddress).contains("解放路12号"));
        ((EditText) clerk.findViewById(R.id.etTitle)).setText("井盖缺失");
        ((EditText) clerk.findViewById(R.id.etReportCon)).setText("人行道井盖缺失");
        chooseCategoryAndLevel(clerk);
        // The time row opens a date dialog titled 日期选择; confirming its default fills tvTime, and
        // occurTime must equal that text.
        click(clerk.findViewById(R.id.clReportTime));
        await(() -> viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "日期选择") != null);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        String time = text(clerk, R.id.tvTime);
        assertTrue(!time.isEmpty());
        ((EditText) clerk.findViewById(R.id.etDetailAddress)).setText("东门");
        ((EditText) clerk.findViewById(R.id.etPart)).setText(" 张三 ");
        ((EditText) clerk.findViewById(R.id.etPhone)).setText("13900001111");

        click(clerk.findViewById(R.id.btnReport));
        Backend.Call report = awaitRequest(Url.RANDOM_SNAP_REPORT);
        assertEquals("c1", report.field("categoryCode"));
        assertEquals("t1", report.field("typeCode"));
        assertEquals("1", report.field("level"));
        assertEquals(time, report.field("occurTime"));
        // The location is the shown address joined directly to the detail address "东门".
        assertEquals(text(clerk, R.id.tvAddress) + "东门", report.field("location"));
        // The related party is sent trimmed: " 张三 " becomes "张三".
        assertEquals("张三", report.field("witness"));
        assertEquals("13900001111", report.field("phone"));
    }

    @Test
    public void thePlacePickerNeedsAPlaceBeforeItConfirmsAndAWordBeforeItSearches() {
        signIn();
        Activity form = startPage(BusOwnerRandomSnapFragment.class, null);
        click(form.findViewById(R.id.clLocation));
        await(() -> "缺少定位权限".equals(lastToast()));
        EditText search = form.findViewById(R.id.etSearchPoi);
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("请输入搜索内容", lastToast());
        // Confirming with nothing picked keeps the picker open and leaves the address empty.
        clickText(form.getWindow().getDecorView(), "确定");
        assertTrue(search.isShown());
        assertEquals("", text(form, R.id.tvAddress));
    }

    /** The first-level category 治安 with its one second level 噪音, and the two event levels 一般 and 紧急. */
    private void seedCategoriesAndLevels() {
        backend.seed(Url.EVENT_FIRST_LEVEL, Collections.singletonList(map("code", "c1", "name", "治安")));
        backend.seed(Url.EVENT_SECOND_LEVEL, Collections.singletonList(map("code", "t1", "name", "噪音")));
        // COMMENT_INTERFACE supplies the level dictionary: the dictLabel is shown in the picker,
        // and the dictValue is what the report sends.
        backend.seed(Url.COMMENT_INTERFACE, Arrays.asList(map("dictLabel", "一般", "dictValue", "1"),
                map("dictLabel", "紧急", "dictValue", "2")));
    }

    /** Picks 治安~噪音 in the category dialog, then confirms the level picker on its first entry. */
    private static void chooseCategoryAndLevel(Activity form) {
        click(form.findViewById(R.id.ctLayoutOne));
        awaitText(form, "治安");
        clickText(form.getWindow().getDecorView(), "治安");
        // The second-level list loads only after a first level is chosen, so each name is awaited
        // before it is tapped.
        awaitText(form, "噪音");
        clickText(form.getWindow().getDecorView(), "噪音");
        clickText(form.getWindow().getDecorView(), "确定");
        // The chosen first- and second-level names are shown joined by "~".
        assertEquals("治安~噪音", text(form, R.id.tvClassify));
        click(form.findViewById(R.id.ctLayoutThree));
        // Waits for the dialog titled 事件级别 to be the latest one showing, so the confirm tap lands
        // on the level picker and not on an earlier dialog.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "事件级别") != null);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }
}
