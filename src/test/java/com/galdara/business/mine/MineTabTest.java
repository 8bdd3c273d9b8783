/*
 * Checks the 我的 tab through Robolectric and a seeded fake backend. The shop header and office grid
 * load from the shop detail and function list endpoints, and tapped entries open pages through
 * page intents read with pageOf. The isShopOwner preference gates 员工管理 and chooses which page 举报
 * opens, and 会议室 only shows a toast. Seven taps on the banner open TestActivity. openMineTab is
 * the shared setup: it stores the role before MainActivity is built, seeds both endpoints, waits
 * for both to render and drains the start-up intents.
 */
package com.galdara.business.mine;

import android.content.Intent;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.activity.MainActivity;
import com.galdara.business.activity.TestActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.SettingsFragment;
import com.galdara.business.fragment.mine.WorkLogFragment2;
import com.galdara.business.fragment.mine.WorkerManagerFragment;
import com.galdara.business.fragment.smartcity.BusOwnerRandomSnapFragment;
import com.galdara.business.fragment.smartcity.ClerkRandomSnapFragment;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static com.galdara.business.mine.OfficeUi.form;
import static com.galdara.business.mine.OfficeUi.map;
import static com.galdara.business.mine.OfficeUi.pageOf;
import static com.galdara.business.mine.OfficeUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** M1: the 我的 tab, MainActivity's fifth tab. */
public class MineTabTest extends AppTestCase {

    @Test
    public void mineTabShowsShopHeaderAndOfficeGridAndOpensItsPages() {
        MainActivity main = openMineTab("");
        String screen = String.join("\n", screenTexts(main));
        assertTrue(screen, screen.contains("城南贸易公司") && screen.contains("解放路12号") && screen.contains("员工管理"));
        // The shop detail request sends the shop id as a string in JSON.
        assertEquals("{\"shopId\":\"7\"}", backend.lastRequest(Url.SHOP_INFO_DETAIL).body);
        // The function list request is form-encoded with showLocation 5.
        assertEquals("5", form(backend.lastRequest(Url.FUNCTION_LIST), "showLocation"));

        // Each tap opens one page intent, and nextStartedActivity takes it off the queue before
        // the next tap.
        tap(main, "工作日志");
        assertEquals(WorkLogFragment2.class.getName(), pageOf(nextStartedActivity(main)));
        tap(main, "设置");
        assertEquals(SettingsFragment.class.getName(), pageOf(nextStartedActivity(main)));
        // With an empty role, 举报 opens the clerk's page.
        tap(main, "举报");
        assertEquals(ClerkRandomSnapFragment.class.getName(), pageOf(nextStartedActivity(main)));
    }

    @Test
    public void officeGridChecksTheAdminRoleAndUnknownEntries() {
        MainActivity main = openMineTab("");
        tap(main, "员工管理");
        // Without the admin role, 员工管理 only shows a toast, and no page opens.
        assertEquals("您没有权限", lastToast());
        assertNull(nextStartedActivity(main));
        tap(main, "会议室");
        // 会议室 is seeded in the grid but answers with a toast rather than a page.
        assertEquals("攻城狮正在紧急开发中...", lastToast());

        // The role is read when the entry is tapped, so changing the preference works without
        // rebuilding the activity.
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "isShopOwner", "管理员");
        tap(main, "员工管理");
        assertEquals(WorkerManagerFragment.class.getName(), pageOf(nextStartedActivity(main)));
    }

    @Test
    public void reportEntryGoesToTheOwnersPageForAnAdmin() {
        MainActivity main = openMineTab("管理员");
        tap(main, "举报");
        assertEquals(BusOwnerRandomSnapFragment.class.getName(), pageOf(nextStartedActivity(main)));
    }

    @Test
    public void sevenTapsOnTheBannerOpenTheServerSettings() {
        MainActivity main = openMineTab("");
        // Six taps open nothing, and the seventh opens the settings page.
        for (int i = 0; i < 6; i++) {
            click(main.findViewById(R.id.ivBusinessBg));
        }
        assertNull(nextStartedActivity(main));
        click(main.findViewById(R.id.ivBusinessBg));
        Intent next = nextStartedActivity(main);
        assertEquals(TestActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Signs in with the given role, seeds the shop and the office menu and taps the 我的 tab. */
    private MainActivity openMineTab(String role) {
        signIn();
        // The role is stored before the activity is built, so the first render already sees it.
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "isShopOwner", role);
        backend.seed(Url.SHOP_INFO_DETAIL, map("enterprise", map("enterpriseName", "城南贸易公司"), "shopAdress", "解放路12号"));
        backend.seed(Url.FUNCTION_LIST, Arrays.asList(map("name", "工作日志"), map("name", "员工管理"), map("name", "会议室")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.nav_mine));
        awaitText(main, "城南贸易公司");
        // The header and the grid come from separate requests, so both are awaited before the test
        // goes on.
        awaitText(main, "会议室");
        while (nextStartedActivity(main) != null) {
            // drops what other tabs opened on start
        }
        return main;
    }
}
