/*
 * Robolectric tests of the smart-city home tab inside MainActivity. Each test seeds the menu and
 * unread-count replies before the activity is built, so the first load already sees them. The
 * first test checks the shown texts, the parameters the menu request carries, and which page class
 * the search, message and 更多 links open. The second test covers a zero unread count, a menu tile
 * with no page behind it, and a pull-to-refresh whose menu reply is a server error.
 */
package com.galdara.business.smartcity;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.activity.MainActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.home.SystemNoticeFragment2;
import com.galdara.business.fragment.smartcity.EditGovernmentServiceFragment;
import com.galdara.business.fragment.smartcity.SearchInfoFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.galdara.business.smartcity.SmartCitySteps.map;
import static com.galdara.business.smartcity.SmartCitySteps.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** B21: the smart-city home tab: shop name, service menu with 更多, unread badge, article tabs and its links. */
public class SmartCityHomeTest extends AppTestCase {

    @Test
    public void homeShowsMenuBadgeAndTabsAndOpensSearchMessagesAndEditing() {
        signIn();
        backend.seed(Url.GET_ALL_MENU, Arrays.asList(map("name", "在线咨询"), map("name", "志愿活动")));
        // An unread count of 3 must appear as the badge text "3"; the second test seeds 0 to hide
        // it.
        backend.seed(Url.MESSAGE_UNREAD, 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitText(main, "志愿活动");
        List<String> texts = screenTexts(main);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("城南小店", "在线咨询", "更多", "3",
                "惠民政策", "政务动态", "行业资讯")));
        // The menu request carries the shop id and a type parameter.
        assertEquals("7", awaitRequest(Url.GET_ALL_MENU).field("shopId"));
        assertEquals("3", backend.lastRequest(Url.GET_ALL_MENU).field("type"));
        assertTrue(backend.lastRequest(Url.BANNER_LIST) != null);

        click(main.findViewById(R.id.ivSearch));
        // Each link starts a new activity whose intent names the page class; page() reads it from
        // the intent's switch bean.
        assertEquals(SearchInfoFragment.class.getName(), page(nextStartedActivity(main)).getPageClassName());
        click(main.findViewById(R.id.rlMsg));
        assertEquals(SystemNoticeFragment2.class.getName(), page(nextStartedActivity(main)).getPageClassName());
        clickText(main.getWindow().getDecorView(), "更多");
        assertEquals(EditGovernmentServiceFragment.class.getName(), page(nextStartedActivity(main)).getPageClassName());
    }

    @Test
    public void noUnreadHidesTheBadgeUnknownTilesWaitAndARefreshShowsTheServersError() {
        signIn();
        backend.seed(Url.GET_ALL_MENU, Collections.singletonList(map("name", "垃圾分类")));
        backend.seed(Url.MESSAGE_UNREAD, 0);
        backend.seed(Url.BANNER_LIST, Collections.emptyList());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitText(main, "垃圾分类");
        awaitRequest(Url.MESSAGE_UNREAD);
        // The short idle lets the badge's visibility settle after the unread reply before it is
        // checked.
        idleFor(100);
        assertFalse(main.findViewById(R.id.sbMsgNum).isShown());
        clickText(main.getWindow().getDecorView(), "垃圾分类");
        // A tile that no page handles shows this toast and opens nothing.
        assertEquals("攻城狮正在紧急开发中...", lastToast());
        assertNull(nextStartedActivity(main));

        // The next menu reply is an error with code 500 and a message, which the refresh must show
        // as a toast.
        backend.seedBody(Url.GET_ALL_MENU, "{\"code\":500,\"msg\":\"店铺不存在\"}");
        // The load count is taken before the refresh, so the wait below needs a new menu request,
        // not the first one.
        int loads = backend.requests(Url.GET_ALL_MENU).size();
        ((SmartRefreshLayout) main.findViewById(R.id.smartLayout)).autoRefresh();
        idleFor(1000);
        await(() -> backend.requests(Url.GET_ALL_MENU).size() > loads && ShadowToast.showedToast("店铺不存在"));
    }
}
