/*
 * Robolectric tests for the main screen shell. The bottom navigation and the view pager must stay
 * in step across five tabs, and taps go to shop onboarding while the shop info is unfinished. The
 * first back press only warns and a second one inside the window finishes the activity, and setup
 * signs into chat and the mall. TABS and PAGES are parallel arrays: index i gives the menu id, the
 * pager position and the resumed fragment for the same tab. Started activities and the main looper
 * are inspected directly, and idleFor moves the clock past timeouts.
 */
package com.galdara.business.shell;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.activity.MainActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.home.MakeMoneyFragment2;
import com.galdara.business.fragment.home.SecurityFragment2;
import com.galdara.business.fragment.home.SystemNoticeFragment;
import com.galdara.business.fragment.mine.MyFragment2;
import com.galdara.business.fragment.perfect.PerfectShopInfoFragment;
import com.galdara.business.fragment.smartcity.SmartCityFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.CoreSwitchBean;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import io.rong.imkit.userinfo.RongUserInfoManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A3: the main screen's five tabs, the gate to the shop onboarding, back twice to exit, chat and mall sign-in. */
public class MainShellTest extends AppTestCase {

    /**
     * Parallel to PAGES. Tapping the id at index i must select pager item i and check menu item i.
     */
    private static final int[] TABS = {R.id.nav_home, R.id.nav_business_district, R.id.nav_business,
            R.id.nav_smart_city, R.id.nav_mine};
    private static final Class<?>[] PAGES = {SmartCityFragment.class, MakeMoneyFragment2.class,
            SystemNoticeFragment.class, SecurityFragment2.class, MyFragment2.class};

    @Test
    public void aMerchantOpensEachOfTheFiveTabs() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.bottomNavigation);
        ViewPager pager = main.findViewById(R.id.vpMain);
        assertEquals(5, nav.getMenu().size());
        // Walking from the last tab back to the first means every tap, the final one to home
        // included, moves away from the current item.
        for (int i = TABS.length - 1; i >= 0; i--) {
            click(main.findViewById(TABS[i]));
            assertEquals(i, pager.getCurrentItem());
            assertTrue(nav.getMenu().getItem(i).isChecked());
            assertEquals(PAGES[i], resumedTab(main));
        }
        // With the signed-in defaults no tab tap may start another activity.
        assertNull(nextStartedActivity(main));
    }

    @Test
    public void withoutCompletedShopInfoTheTabsOpenTheOnboardingAndHomeStays() {
        signIn();
        // With enterType 0 the mine tab opens the onboarding page instead of switching the pager.
        SPUtils.putInt(SPUtils.getDefaultSharedPreferences(), "enterType", 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.nav_mine));
        Intent next = nextStartedActivity(main);
        CoreSwitchBean page = next.getParcelableExtra(XPageActivity.KEY_SWITCH_BEAN);
        assertEquals(PerfectShopInfoFragment.class.getName(), page.getPageClassName());
        assertEquals(0, ((ViewPager) main.findViewById(R.id.vpMain)).getCurrentItem());
        // After a second on the clock, any delayed reselection has run, and home must still be the
        // checked item.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).getMenu().getItem(0).isChecked());
        click(main.findViewById(R.id.nav_home));
        // Home stays reachable in this state: tapping it starts nothing.
        assertNull(nextStartedActivity(main));
    }

    @Test
    public void backExitsOnlyWhenPressedTwiceWithinTwoSeconds() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for replies and three idle seconds clears startup work, so the first back press
        // below opens a fresh window.
        awaitReplies();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // other keys, such as the volume, are left to their default handling
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        pressBack(main);
        assertEquals("再按一次退出程序", lastToast());
        // Three seconds passes the two-second window, so the next press counts as a first press
        // again and only warns. The press right after it exits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        pressBack(main);
        assertFalse(main.isFinishing());
        pressBack(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void theMainScreenConnectsChatCachesTheGroupsAndSignsIntoTheMall() {
        signIn();
        SPUtils.putBoolean(SPUtils.getDefaultSharedPreferences(), "IS_FIRST_START", true);
        // The reply's code is a string here; the reply supplies the chat token, the chat user id
        // that ends up stored as RY_USER_ID, and a user id.
        backend.seedBody(Url.GET_RONG_YUN_TOKEN, "{\"code\":\"0\",\"data\":{\"token\":\"im-1\","
                + "\"smartcityImUserId\":\"im-user-7\",\"userId\":\"u-7\"}}");
        Map<String, Object> group = new HashMap<>();
        group.put("groupId", "g-41");
        group.put("groupName", "城南街坊");
        group.put("groupPhoto", "group/41.png");
        group.put("amount", 12);
        backend.seed(Url.GET_ALL_GROUP, Collections.singletonMap("list", Collections.singletonList(group)));
        backend.seed(Url.MALL_GET_TOKEN_2, "mall-tok-3");
        Robolectric.buildActivity(MainActivity.class).setup();
        // The group cache fills only after the group list reply arrives, so the test waits instead
        // of asserting at once.
        await(() -> RongUserInfoManager.getInstance().getGroupInfo("g-41") != null);
        // The cached name adds the amount in parentheses, so 城南街坊 with 12 becomes 城南街坊(12); the
        // photo path is prefixed with BASE_IMAGE_URL.
        assertEquals("城南街坊(12)", RongUserInfoManager.getInstance().getGroupInfo("g-41").getName());
        assertEquals(Url.BASE_IMAGE_URL + "group/41.png",
                RongUserInfoManager.getInstance().getGroupInfo("g-41").getPortraitUri().toString());
        assertEquals("im-user-7", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "RY_USER_ID", ""));
        await(() -> "mall-tok-3".equals(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "MALL_TOKEN", "")));
        // The mall sign-in is a form post with the account's phone and the shop name as nickname.
        assertEquals("13800000000", formField(backend.lastRequest(Url.MALL_GET_TOKEN_2), "phone"));
        assertEquals("城南小店", formField(backend.lastRequest(Url.MALL_GET_TOKEN_2), "nickname"));
    }

    /**
     * Returns the class of the first resumed fragment, or null. A ViewPager keeps neighbouring
     * tabs attached, so only the resumed state shows which tab is current.
     */
    private static Class<?> resumedTab(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab.isResumed()) {
                return tab.getClass();
            }
        }
        return null;
    }

    private static void pressBack(MainActivity main) {
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Idling the main looper runs the toast and any work the press posted before the caller
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
