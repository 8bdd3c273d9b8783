/*
 * Covers the security tab of the main screen. Each test signs in, seeds the fake backend, builds
 * MainActivity and taps the smart-city navigation item, mostly through openSecurityTab. That
 * helper seeds two cameras, one online and one offline, and waits for the first camera's name. The
 * tests check the dashboard's texts and request fields and where each header button leads. They
 * also check that a camera switch's outcome follows the server's code, that the alert icon leads
 * to the device list and a phone call, and that an empty state appears when no camera or wanted
 * notice comes back. Taps and waits go through the text-based helpers of SecurityTestCase.
 */
package com.galdara.business.home;

import android.app.Activity;
import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.galdara.business.R;
import com.galdara.business.activity.FullScreenVideoActivity;
import com.galdara.business.activity.MainActivity;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.business.WantedCircularFragment;
import com.galdara.business.fragment.home.CompanySafeSearchListFragment;
import com.galdara.business.fragment.home.DeviceShopFragment;

import org.junit.Test;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SecurityTabTest extends SecurityTestCase {

    @Test
    public void theSecurityTabShowsTheCameraWantedNoticesAndNewsAndOpensAnArticle() {
        // The seeds cover one policy category with dictId 3, one wanted notice and one news row
        // with id 88. The article's detail is seeded under the detail path with that id appended.
        backend.seed(Url.DICT_SELECT, Collections.singletonList(map("dictId", 3, "dictName", "安防政策")));
        backend.seed(Url.GET_WANTED_CIRCULAR_LIST, Collections.singletonList(map("name", "张三", "sex", "0", "domicile", "河北", "subtitle", "公安局", "createTime", "2024-05-01 10:00:00")));
        backend.seed(Url.SECURITY_TAB_INNER_LIST, map("list", Collections.singletonList(map("id", "88", "title", "防火须知", "userName", "消防队", "created", "2024-05-02"))));
        // The detail carries a short video, which is why the article screen is expected to show
        // its player view.
        backend.seed(Url.ARTICLE_DETAIL + "88", map("title", "防火须知", "created", "2024-05-02", "content", "<p>正文</p>",
                "thumbnail", "v/cover.jpg", "shortVideo", "v/fire.mp4"));
        MainActivity main = openSecurityTab();
        awaitText(main, "防火须知");
        String screen = String.join("\n", screenTexts(main));
        // The screen texts are joined into one string so that a failed assertion prints everything
        // that was shown.
        assertTrue(screen, screen.contains("在线") && screen.contains("姓名:张三") && screen.contains("安防政策"));
        assertEquals("21", backend.lastRequest(Url.GET_WANTED_CIRCULAR_LIST).field("businessUserId"));
        // The wanted list goes as a form post, read here with field. The news list sends JSON
        // whose securityNewsType 3 is the dictId of the seeded category.
        assertTrue(backend.lastRequest(Url.SECURITY_TAB_INNER_LIST).body.contains("\"securityNewsType\":3"));

        clickText(main, "防火须知");
        // The article opens as a new activity; follow starts it from the intent so its texts can
        // be awaited.
        Activity detail = follow(nextStartedActivity(main));
        awaitText(detail, "消防队");
        assertTrue(screenTexts(detail).contains("防火须知"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.player).getVisibility());
    }

    @Test
    public void headerButtonsOpenSelfCheckDeviceShopWantedNoticesAndFullScreenVideo() {
        MainActivity main = openSecurityTab();
        clickText(main, "企业安全自查");
        // Each header text is tapped in turn on the same screen, and pageOf reads the page class
        // from each started intent's switch bean.
        assertEquals(CompanySafeSearchListFragment.class.getName(), pageOf(nextStartedActivity(main)));
        clickText(main, "安防设备");
        assertEquals(DeviceShopFragment.class.getName(), pageOf(nextStartedActivity(main)));
        clickText(main, "通缉令");
        assertEquals(WantedCircularFragment.class.getName(), pageOf(nextStartedActivity(main)));
        clickText(main, "全屏");
        Intent video = nextStartedActivity(main);
        assertEquals(FullScreenVideoActivity.class.getName(), video.getComponent().getClassName());
        // The video URL carries serial S1 and code C1, which belong to the first, online camera
        // seeded in openSecurityTab.
        assertTrue(video.getStringExtra("url").contains("serial=S1&code=C1"));
        // The shadow media player gets media info for this exact URL before the video activity
        // starts. The activity must then still be running rather than finishing.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getStringExtra("url")), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        assertTrue(!follow(video).isFinishing());
    }

    @Test
    public void switchingTheCameraTellsTheServerAndReloadsTheCamerasOnlyWhenItAgrees() throws Exception {
        // The server refuses the switch with code "1". The toast must show its msg, and the
        // request must name d2, the second camera. The camera list must still have been fetched
        // only once, on opening.
        backend.seedBody(Url.SELECT_DEVICE, "{\"code\":\"1\",\"msg\":\"设备未授权\"}");
        MainActivity main = openSecurityTab();
        clickText(main, "切换设备");
        clickText(main, "后院摄像头");
        awaitToast("设备未授权");
        assertEquals("d2", new JSONObject(backend.lastRequest(Url.SELECT_DEVICE).body).optString("deviceId"));
        assertEquals(1, backend.requests(Url.SECURITY_VIDEO).size());

        // With code "0" the switch is accepted, and a second camera-list request must follow.
        backend.seedBody(Url.SELECT_DEVICE, "{\"code\":\"0\",\"msg\":\"ok\"}");
        clickText(main, "切换设备");
        clickText(main, "后院摄像头");
        await(() -> backend.requests(Url.SECURITY_VIDEO).size() == 2);
    }

    @Test
    public void theAlertIconLeadsToTheDeviceListWhoseAddButtonCallsTheInstaller() {
        // CALL_PHONE is granted first, so the add-device choice can start a call intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        MainActivity main = openSecurityTab();
        click(main.findViewById(R.id.iv_alert_msg));
        // No alerts are seeded, so the alert screen that opens as a new activity shows its
        // empty-alert text.
        BaseActivity alerts = follow(nextStartedActivity(main));
        assertTrue(screenTexts(alerts).contains("暂无设备告警"));

        // The device list shows both seeded cameras with their online and offline states.
        clickText(alerts, "设备列表");
        awaitText(alerts, "后院摄像头");
        assertTrue(screenTexts(alerts).containsAll(Arrays.asList("前门摄像头", "在线", "离线")));
        clickText(alerts, "添加设备");
        clickText(alerts, "联系客服添加设备");
        Intent call = nextStartedActivity(alerts);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The intent must be ACTION_CALL to a fixed tel: number.
        assertEquals("tel:13000000000", call.getDataString());
    }

    @Test
    public void withoutCamerasOrWantedNoticesTheTabOffersToAddADevice() {
        // This test seeds empty camera and wanted lists itself instead of using openSecurityTab,
        // whose two cameras would fill the tab.
        signIn();
        backend.seed(Url.SECURITY_VIDEO, Collections.emptyList());
        backend.seed(Url.GET_WANTED_CIRCULAR_LIST, Collections.emptyList());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.nav_smart_city));
        // The wanted list is awaited first, then the empty-device text. After that, the alert icon
        // must be hidden and an add-device entry shown.
        awaitRequest(Url.GET_WANTED_CIRCULAR_LIST);
        awaitText(main, "当前暂无设备");
        assertEquals(View.GONE, main.findViewById(R.id.iv_alert_msg).getVisibility());
        assertTrue(screenTexts(main).contains("添加设备"));
    }

    /** Signs in, seeds two cameras (the first online) and opens the 安防 tab of the main screen. */
    private MainActivity openSecurityTab() {
        signIn();
        backend.seed(Url.SECURITY_VIDEO, Arrays.asList(
                map("deviceId", "d1", "deviceName", "前门摄像头", "serial", "S1", "code", "C1", "online", "ON"),
                map("deviceId", "d2", "deviceName", "后院摄像头", "serial", "S2", "code", "C2", "online", "OFF")));
        // setup takes the activity through create, start and resume, so its views exist before the
        // navigation item is tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.nav_smart_city));
        // Waiting for the first camera's name makes each caller start from a loaded tab.
        awaitText(main, "前门摄像头");
        return main;
    }
}
