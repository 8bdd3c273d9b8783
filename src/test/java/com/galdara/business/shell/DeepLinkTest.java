/*
 * Robolectric tests for link routing, each run with an account signed in. A link is put in
 * MainActivity's launch extra, the activity is set up, and the page container it starts is read
 * from the switch bean. Known smartcity paths open their fragment with the id or type parsed into
 * the bundle. Unknown paths, other schemes and non-numeric ids open nothing, and the first two
 * show toasts. XPageTransferActivity opens a page by its display name with its other extras passed
 * on, and it finishes when the name is unknown or missing.
 */
package com.galdara.business.shell;

import android.app.Activity;
import android.content.Intent;

import com.galdara.business.AppTestCase;
import com.galdara.business.activity.MainActivity;
import com.galdara.business.core.XPageTransferActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.AskForLeaveBean;
import com.galdara.business.fragment.OrderDetailFragment;
import com.galdara.business.fragment.home.OrderManageFragment;
import com.galdara.business.fragment.mine.AskForLeaveDetailFragment;
import com.galdara.business.fragment.mine.WorkLogFragment2;
import com.galdara.business.fragment.smartcity.RandomSnapDetailOptionFragment;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.CoreSwitchBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static java.util.Collections.singletonMap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A16: a smartcity:// link handed to the main screen opens its page; pages opened by name. */
public class DeepLinkTest extends AppTestCase {

    @Before
    public void signedIn() {
        signIn();
    }

    /** Starts the main screen with a link, as a notification would (MainActivity reads the extra ""). */
    private MainActivity launch(String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("", link);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Awaiting a condition that is already true serves as a settle step before the started
        // intents are read.
        await(() -> true);
        return main;
    }

    /** The page the activity opened in a new page container, or null. */
    private static CoreSwitchBean openedPage(Activity from) {
        Intent next;
        // Skips started intents that carry no switch bean and returns the first one that has one.
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            CoreSwitchBean bean = next.getParcelableExtra(XPageActivity.KEY_SWITCH_BEAN);
            if (bean != null) {
                return bean;
            }
        }
        return null;
    }

    @Test
    public void leaveLinkOpensTheLeaveRequest() {
        CoreSwitchBean page = openedPage(launch("smartcity://leaveDetail?id=23"));
        assertEquals(AskForLeaveDetailFragment.class.getName(), page.getPageClassName());
        AskForLeaveBean leave = page.getBundle().getParcelable("LEAVE_ITEM");
        // The numeric id from the query is carried inside the leave bean: 23 in the link comes out
        // as 23.
        assertEquals(Integer.valueOf(23), leave.getId());
    }

    @Test
    public void eachLinkKindOpensItsPage() {
        CoreSwitchBean snap = openedPage(launch("smartcity://RandomSnapDetailFinished?id=729355"));
        assertEquals(RandomSnapDetailOptionFragment.class.getName(), snap.getPageClassName());
        // The snap id arrives as an int extra, so 729355 from the query must come through
        // unchanged.
        assertEquals(729355, snap.getBundle().getInt("JUMP_KEY_RANDOM_SNAP_ID"));

        CoreSwitchBean log = openedPage(launch("smartcity://WorkLog?type=1"));
        assertEquals(WorkLogFragment2.class.getName(), log.getPageClassName());
        assertEquals(1, log.getBundle().getInt("JUMP_KEY_WORK_LOG_TYPE"));

        assertEquals(OrderManageFragment.class.getName(), openedPage(launch("smartcity://NewOrder")).getPageClassName());
    }

    @Test
    public void unknownLinksAreRefused() {
        assertNull(openedPage(launch("smartcity://coupon?id=1")));
        assertTrue(ShadowToast.showedToast("找不到路径, path = coupon"));
        assertNull(openedPage(launch("https://mall.test/a")));
        assertTrue(ShadowToast.showedToast("路由协议不匹配, scheme = https"));
        // An id that is not a number opens nothing; no toast is checked for this case.
        assertNull(openedPage(launch("smartcity://leaveDetail?id=abc")));
    }

    @Test
    public void pageOpenedByNameGetsTheExtras() {
        backend.seed(Url.ORDER_DETAIL, singletonMap("productName", "赣南脐橙"));
        // The page is chosen by its display title, and the order id extra rides along to the page
        // it opens.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XPageTransferActivity.class)
                .putExtra("pageName", "订单详情").putExtra("JUMP_KEY_ORDER_ID", 42);
        XPageTransferActivity activity = follow(intent);
        awaitText(activity, "赣南脐橙");
        // A request body carrying orderId 42 shows that the extra reached the opened fragment's
        // request.
        assertTrue(backend.lastRequest(Url.ORDER_DETAIL).body.contains("\"orderId\":42"));
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof OrderDetailFragment);
    }

    @Test
    public void unknownPageNameIsRefused() {
        XPageTransferActivity activity = follow(new Intent(RuntimeEnvironment.getApplication(), XPageTransferActivity.class)
                .putExtra("pageName", "没有这个页面"));
        assertEquals("页面未找到！", lastToast());
        assertTrue(activity.isFinishing());
        // An intent with no page name at all also finishes the activity; no toast is checked here.
        activity = follow(new Intent(RuntimeEnvironment.getApplication(), XPageTransferActivity.class));
        assertTrue(activity.isFinishing());
    }
}
