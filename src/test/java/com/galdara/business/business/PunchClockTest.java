/*
 * Tests the clock-in page against seeded attendance rules, today's record and a device fix set by
 * deviceAt. Moving the device east of the rule's place by 0.001 degrees counts as inside the
 * range, and by 0.05 degrees as outside. An empty record leaves the page at the start clock-in. A
 * record with a beginClockTime moves it to the end clock-in, so an out-of-range reason goes into
 * the end fields. When the rules fail to load, no clock-in request is sent at all.
 */
package com.galdara.business.business;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.widget.EditText;

import com.galdara.business.AppTestCase;
import com.galdara.business.MyApp;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.business.PunchClockFragment2;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static com.galdara.business.business.BusinessSteps.dialogView;
import static com.galdara.business.business.BusinessSteps.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B8: clock-in (打卡) by the rule's place and the out-of-range (外勤) clock-in with its reason. */
public class PunchClockTest extends AppTestCase {

    /** The rule's place: 幸福里, at 120.1500 E, 30.2800 N. */
    private static final double RULE_LNG = 120.15;
    private static final double RULE_LAT = 30.28;

    @Test
    public void clockInWithinTheRulesRange() {
        signIn();
        // At latitude 30.28, 0.001 degrees of longitude is roughly 96 m, which the page reports as
        // inside 幸福里's range.
        deviceAt(RULE_LNG + 0.001, RULE_LAT);
        // An empty record means nothing is clocked yet today, so the button offers 上班打卡.
        seedRules(map());
        // The clock-in reply carries its code as the string "200".
        backend.seedBody(Url.CLOCK_IN_NEW, "{\"code\":\"200\",\"msg\":\"ok\"}");
        Activity page = startPage(PunchClockFragment2.class, null);
        awaitText(page, "已进入考勤范围：幸福里");
        awaitText(page, "上班打卡");
        assertTrue(screenTexts(page).contains("考勤时间：09:00 - 18:00"));
        // the page loads the record with each load of the rules: on resume and at its first location fix
        int recordLoads = backend.requests(Url.QUERY_CHOCK_IN).size();

        // In range, the click sends the clock-in directly, with no dialog in between.
        click(page.findViewById(R.id.lay_mark));
        await(() -> "打卡成功".equals(lastToast()));
        // An in-range clock-in leaves isOutside out of the request entirely.
        assertNull(backend.lastRequest(Url.CLOCK_IN_NEW).field("isOutside"));
        // A successful clock-in reloads the record once more, so the count grows by exactly one
        // from the figure taken before the click.
        await(() -> backend.requests(Url.QUERY_CHOCK_IN).size() == recordLoads + 1);
    }

    @Test
    public void outOfRangeTheClockInTakesAReason() {
        signIn();
        // 0.05 degrees of longitude is roughly 4.8 km here, well outside the range.
        deviceAt(RULE_LNG + 0.05, RULE_LAT);
        seedRules(map());
        backend.seedBody(Url.CLOCK_IN_NEW, "{\"code\":\"200\",\"msg\":\"ok\"}");
        Activity page = startPage(PunchClockFragment2.class, null);
        awaitText(page, "未进入考勤范围：幸福里");
        awaitText(page, "上班打卡");
        click(page.findViewById(R.id.lay_mark));
        // Out of range, the click asks first whether to clock in as 外勤. Choosing that opens an
        // input for the reason.
        awaitText(page, "当前不在考勤范围内，是否进行外勤打卡？");
        clickText(dialogView(), "外勤打卡");
        ((EditText) dialogView().findViewById(R.id.et_input)).setText("上门送货 ");
        // The reason was typed with a trailing space. The request must carry it trimmed as "上门送货".
        clickText(dialogView(), "确定");
        await(() -> "打卡成功".equals(lastToast()));
        assertEquals("1", backend.lastRequest(Url.CLOCK_IN_NEW).field("isOutside"));
        assertEquals("上门送货", backend.lastRequest(Url.CLOCK_IN_NEW).field("outsideReason"));
        // With no start clock-in yet, the reason is for the start, so the end fields stay empty.
        assertNull(backend.lastRequest(Url.CLOCK_IN_NEW).field("isOutsideEnd"));
    }

    @Test
    public void afterTheStartClockInTheOutOfRangeReasonIsForTheEnd() {
        signIn();
        deviceAt(RULE_LNG + 0.05, RULE_LAT);
        // A record holding beginClockTime marks the start as done. Its "2024-05-06 08:57:10" is
        // shown as 08:57 under the end clock-in button.
        seedRules(map("beginClockTime", "2024-05-06 08:57:10"));
        backend.seedBody(Url.CLOCK_IN_NEW, "{\"code\":\"200\",\"msg\":\"ok\"}");
        Activity page = startPage(PunchClockFragment2.class, null);
        awaitText(page, "下班打卡");
        assertTrue(screenTexts(page).contains("08:57已打卡"));
        click(page.findViewById(R.id.lay_mark));
        clickText(dialogView(), "外勤打卡");
        ((EditText) dialogView().findViewById(R.id.et_input)).setText("客户处加班");
        clickText(dialogView(), "确定");
        // Only the request's arrival is awaited here. The end fields are then checked, and
        // isOutside must be absent.
        await(() -> backend.lastRequest(Url.CLOCK_IN_NEW) != null);
        assertEquals("1", backend.lastRequest(Url.CLOCK_IN_NEW).field("isOutsideEnd"));
        assertEquals("客户处加班", backend.lastRequest(Url.CLOCK_IN_NEW).field("outsideReasonEnd"));
        assertNull(backend.lastRequest(Url.CLOCK_IN_NEW).field("isOutside"));
    }

    @Test
    public void withoutTheRulesNoClockInIsSent() {
        signIn();
        deviceAt(RULE_LNG, RULE_LAT);
        // The rules reply fails with code 500, and its msg is shown as a toast.
        backend.seedBody(Url.WORK_RULES, "{\"code\":500,\"msg\":\"未设置考勤规则\"}");
        Activity page = startPage(PunchClockFragment2.class, null);
        await(() -> "未设置考勤规则".equals(lastToast()));
        click(page.findViewById(R.id.lay_mark));
        // With no rules, the click answers at once with a local toast and sends nothing.
        assertEquals("获取打卡信息失败", lastToast());
        assertTrue(backend.requests(Url.CLOCK_IN_NEW).isEmpty());
    }

    /** The rules (09:00 to 18:00 at 幸福里) and today's record. */
    private void seedRules(Object record) {
        // Rule coordinates go out as strings through String.valueOf, that is "120.15" and "30.28".
        backend.seed(Url.WORK_RULES, map("beginTime", "09:00", "endTime", "18:00", "location", "幸福里",
                "lng", String.valueOf(RULE_LNG), "lat", String.valueOf(RULE_LAT)));
        // The given record is served as the reply to the page's record query.
        backend.seed(Url.QUERY_CHOCK_IN, record);
    }

    /** Location granted, the SDKs set up and the device's GPS fix at the given place. */
    private static void deviceAt(double lng, double lat) {
        Application app = RuntimeEnvironment.getApplication();
        MyApp.initThirdPartySdks(app, true);
        // placeDeviceAt takes latitude first, so the two arguments are swapped from this method's
        // own order.
        placeDeviceAt(lat, lng);
        // Location is switched on in the shadowed LocationManager as well, after the fix is
        // placed.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
    }
}
