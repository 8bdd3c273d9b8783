/*
 * Tests the safety-device pages, which share one list screen; each dashboard icon chooses a device
 * kind that is sent as secuEqui. The setup seeds one online device. The tests then arm it, check
 * each icon's kind, remove it behind a confirm dialog, open its alarms, share it with a worker,
 * add devices, and compare a plain worker's page with an admin's. Several tests wait for a second
 * SAFETY_DEVICE request, which is how a list reload after a successful action shows up. pageArgs
 * and viewShown read the latest page's arguments and whether a text is visible.
 */
package com.galdara.business.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galdara.business.R;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.home.EnvironmentalSafetyFragment;
import com.galdara.business.fragment.home.FireSafetyFragment;
import com.galdara.business.fragment.home.ProductionSafetyFragment;
import com.galdara.business.fragment.home.PublicSecurityFragment;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SafetyDevicesTest extends SecurityTestCase {

    @Before
    public void seedTheDevices() {
        signIn();
        backend.seed(Url.SAFETY_DEVICE, map("total", 1, "list", Collections.singletonList(
                map("deviceId", "dev-1", "deviceName", "烟感探测器", "deviceAddress", "二楼仓库", "deviceStatus", "online", "defenceStatus", "1"))));
    }

    @Test
    public void publicSecurityDevicesOpenFromTheDashboardAndArmReloadsTheList() {
        backend.seedBody(Url.DEPLOY_TROOPS_FOR_DEFENCE, "{\"code\":200,\"msg\":\"ok\"}");
        BaseActivity dashboard = openDashboard();
        clickText(dashboard, "治安安全");
        BaseActivity devices = follow(nextStartedActivity(dashboard));
        awaitText(devices, "烟感探测器");
        // The status online is shown as 在线, and a defenceStatus of 1 offers the 布防 action; the
        // last test shows that a status of 2 offers 撤防 instead.
        assertTrue(screenTexts(devices).containsAll(Arrays.asList("二楼仓库", "在线", "布防")));
        Backend.Call list = backend.lastRequest(Url.SAFETY_DEVICE);
        // The public security page asks for kind zaaq together with the signed-in user id.
        assertEquals("zaaq", list.field("secuEqui"));
        assertEquals("21", list.field("userId"));

        clickText(devices, "布防");
        awaitToast("布防成功");
        assertEquals("dev-1", backend.lastRequest(Url.DEPLOY_TROOPS_FOR_DEFENCE).field("deviceId"));
        // Two list requests mean the initial load plus a reload after arming.
        await(() -> backend.requests(Url.SAFETY_DEVICE).size() == 2);
    }

    @Test
    public void eachDashboardIconListsItsOwnKindOfDevice() {
        BaseActivity dashboard = openDashboard();
        // Each row holds the icon text, the page class its intent must name, and the kind code the
        // opened list must send.
        String[][] icons = {{"生产安全", ProductionSafetyFragment.class.getName(), "scaq"},
                {"消防安全", FireSafetyFragment.class.getName(), "xfaq"},
                {"环境安全", EnvironmentalSafetyFragment.class.getName(), "hjaq"},
                {"治安安全", PublicSecurityFragment.class.getName(), "zaaq"}};
        for (String[] icon : icons) {
            clickText(dashboard, icon[0]);
            Intent next = nextStartedActivity(dashboard);
            assertEquals(icon[1], pageOf(next));
            // Counting before following lets the wait detect this page's own list request, since
            // earlier iterations have already sent theirs.
            int before = backend.requests(Url.SAFETY_DEVICE).size();
            follow(next);
            await(() -> backend.requests(Url.SAFETY_DEVICE).size() > before);
            assertEquals(icon[2], backend.lastRequest(Url.SAFETY_DEVICE).field("secuEqui"));
        }
    }

    @Test
    public void removingADeviceAsksFirstAndOnlyAYesSendsIt() {
        backend.seedBody(Url.DELETE_DEVICE, "{\"code\":0,\"msg\":\"ok\"}");
        BaseActivity devices = startPage(PublicSecurityFragment.class, null);
        awaitText(devices, "烟感探测器");
        clickText(devices, "移除");
        // The confirm text appears before any request is sent, and 否 closes it without calling the
        // delete endpoint.
        assertTrue(screenTexts(devices).contains("确定要移除当前设备吗?"));
        clickText(devices, "否");
        assertNull(backend.lastRequest(Url.DELETE_DEVICE));

        clickText(devices, "移除");
        clickText(devices, "是");
        awaitToast("移除设备成功");
        Backend.Call delete = backend.lastRequest(Url.DELETE_DEVICE);
        // The delete form uses the lower-case key deviceid and a path under /system/.
        assertEquals("dev-1", delete.field("deviceid"));
        assertTrue(delete.path.startsWith("/system/"));
        await(() -> backend.requests(Url.SAFETY_DEVICE).size() == 2);
    }

    @Test
    public void aDevicesAlarmsAreListedForThatDevice() {
        backend.seed(Url.ALARM_LIST, Collections.singletonList(map("deviceName", "烟感探测器", "alarmName", "烟雾报警", "address", "二楼仓库", "alarmTime", "2024-05-01 10:00")));
        BaseActivity devices = startPage(PublicSecurityFragment.class, null);
        awaitText(devices, "烟感探测器");
        clickText(devices, "报警");
        BaseActivity alarms = follow(nextStartedActivity(devices));
        // The alarm row shows the device name and the alarm name joined without a separator.
        awaitText(alarms, "烟感探测器烟雾报警");
        assertEquals("dev-1", backend.lastRequest(Url.ALARM_LIST).field("deviceId"));
        assertTrue(screenTexts(alarms).contains("2024-05-01 10:00"));
    }

    @Test
    public void sharingADeviceNeedsAChosenWorkerAndSendsTheDevicesKind() {
        backend.seed(Url.GET_SHARE_WORKER_LIST, Arrays.asList(
                map("businessUserId", 31, "name", "王师傅", "shareStatus", "0"),
                map("businessUserId", 32, "name", "李师傅", "shareStatus", "0")));
        backend.seedBody(Url.ADD_SHARE_WORKERS, "{\"code\":0,\"msg\":\"ok\"}");
        // Storing 管理员 under isShopOwner makes the page treat the user as shop admin, which is what
        // shows the share action.
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "isShopOwner", "管理员");
        BaseActivity devices = startPage(PublicSecurityFragment.class, null);
        awaitText(devices, "烟感探测器");
        clickText(devices, "共享");
        awaitText(devices, "王师傅");
        Backend.Call workers = backend.lastRequest(Url.GET_SHARE_WORKER_LIST);
        assertEquals("dev-1", workers.field("deviceId"));
        assertEquals("7", workers.field("shopId"));
        // A shareStatus of 0 shows as 未共享.
        assertTrue(screenTexts(devices).contains("未共享"));

        // In edit mode, 确定 with nothing ticked only shows a toast; ticking the second row selects
        // the worker with id 32, which is what userIds carries.
        clickText(devices, "编辑");
        clickText(devices, "确定");
        assertEquals("请选择要共享的人", lastToast());
        RecyclerView list = devices.findViewById(R.id.rvShare2WorkerList);
        click(list.getChildAt(1).findViewById(R.id.acbSharer));
        clickText(devices, "确定");
        awaitToast("共享成功");
        Backend.Call share = backend.lastRequest(Url.ADD_SHARE_WORKERS);
        assertEquals("32", share.field("userIds"));
        // The share request carries the page's kind as well as the device id.
        assertEquals("zaaq", share.field("secuEqui"));
        assertEquals("dev-1", share.field("deviceId"));
        // The test ends once the device row is shown again.
        await(() -> viewShown(devices, "烟感探测器"));
    }

    @Test
    public void addingDevicesNeedsAChoiceAndRefreshesTheCategory() {
        backend.seed(Url.ADD_SAFETY_DEVICE_LIST, map("total", 2, "list", Arrays.asList(
                map("deviceId", "new-1", "deviceName", "门磁", "deviceStatus", "online"),
                map("deviceId", "new-2", "deviceName", "红外探测", "deviceStatus", "offline"))));
        backend.seedBody(Url.ADD_SAFETY_DEVICE, "{\"code\":0,\"msg\":\"ok\"}");
        BaseActivity devices = startPage(PublicSecurityFragment.class, null);
        awaitText(devices, "烟感探测器");
        clickText(devices, "添加设备");
        BaseActivity add = follow(nextStartedActivity(devices));
        awaitText(add, "红外探测");
        // The list of devices that may be added is requested with the user id as businessUserId.
        assertEquals("21", backend.lastRequest(Url.ADD_SAFETY_DEVICE_LIST).field("businessUserId"));

        clickText(add, "添加");
        assertEquals("请选择要添加的设备", lastToast());
        RecyclerView list = add.findViewById(R.id.recyclerView);
        // Row 1 is the offline device new-2, which must be the only id sent in deviceids.
        click(list.getChildAt(1).findViewById(R.id.acbSelectedDevice));
        clickText(add, "添加");
        awaitToast("添加成功");
        Backend.Call sent = backend.lastRequest(Url.ADD_SAFETY_DEVICE);
        assertEquals("new-2", sent.field("deviceids"));
        assertEquals("zaaq", sent.field("secuEqui"));
        // After adding, the category list on the page underneath reloads and the add page
        // finishes.
        await(() -> backend.requests(Url.SAFETY_DEVICE).size() == 2);
        assertTrue(add.isFinishing());
    }

    @Test
    public void onlyTheShopAdminMayAddOrShareDevicesAndAStoodDownDeviceIsDisarmed() {
        // This seed replaces the setup's device with an offline one whose defenceStatus of 2
        // offers 撤防.
        backend.seed(Url.SAFETY_DEVICE, map("total", 1, "list", Collections.singletonList(
                map("deviceId", "dev-2", "deviceName", "温感探测器", "deviceAddress", "车间", "deviceStatus", "offline", "defenceStatus", "2"))));
        backend.seedBody(Url.DISARM, "{\"code\":\"200\",\"msg\":\"ok\"}");
        BaseActivity worker = startPage(ProductionSafetyFragment.class, null);
        awaitText(worker, "温感探测器");
        // Without the admin flag, neither 添加设备 nor 共享 is shown.
        assertFalse(screenTexts(worker).contains("添加设备"));
        assertFalse(screenTexts(worker).contains("共享"));
        clickText(worker, "撤防");
        awaitToast("撤防成功");
        assertEquals("dev-2", backend.lastRequest(Url.DISARM).field("deviceId"));

        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "isShopOwner", "管理员");
        // A fresh page is started after setting the flag, because the first page was built without
        // it.
        BaseActivity admin = startPage(ProductionSafetyFragment.class, null);
        awaitText(admin, "共享");
        clickText(admin, "共享");
        // The share page opened from production safety receives scaq as safeType; going back
        // returns to the list, so 添加设备 can then pass scaq as deviceType.
        assertEquals("scaq", pageArgs(admin).getString("safeType"));
        admin.onBackPressed();
        clickText(admin, "添加设备");
        assertEquals("scaq", pageArgs(admin).getString("deviceType"));
    }

    /** The arguments of the last page opened in the activity. */
    private static Bundle pageArgs(BaseActivity activity) {
        // Searching from the end finds the most recently added XPageFragment; null means no such
        // page is attached.
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        for (int i = pages.size() - 1; i >= 0; i--) {
            if (pages.get(i) instanceof XPageFragment) {
                return pages.get(i).getArguments();
            }
        }
        return null;
    }

    /**
     * A view counts only if it exists and is shown, so text left in a hidden panel does not
     * satisfy the wait.
     */
    private static boolean viewShown(BaseActivity activity, String text) {
        View view = viewWithText(activity.getWindow().getDecorView(), text);
        return view != null && view.isShown();
    }
}
