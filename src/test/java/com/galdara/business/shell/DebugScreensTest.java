/*
 * Robolectric tests for the debug screens, each run with an account signed in. Tapping the mine
 * page background seven times opens the server setting, and the address saved there sends later
 * requests to a second backend. The device info screen lists account fields, copies them to the
 * clipboard and routes to a page. The second test activity asks the backend for party status and
 * opens a page chosen by the audit value, and both camera test activities load the same stream in
 * a WebView. Started activities are read from Robolectric's queue, so the helpers skip intents
 * until the one they want appears.
 */
package com.galdara.business.shell;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.activity.DeviceInfoActivity;
import com.galdara.business.activity.TestActivity;
import com.galdara.business.activity.TestActivity2;
import com.galdara.business.activity.TestActivity3;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.mine.LeaveApprovalFragment;
import com.galdara.business.fragment.mine.MyFragment2;
import com.galdara.business.fragment.party.ApplyPartyFailStatusFragment;
import com.galdara.business.fragment.party.ApplyPartyMemberFragment;
import com.galdara.business.fragment.party.ApplyPartyWaitStatusFragment;
import com.galdara.business.fragment.party.PartyConstructionFragment;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.CoreSwitchBean;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A17: the server setting page (7 taps on 我的), the device info page and the test pages. */
public class DebugScreensTest extends AppTestCase {

    @Before
    public void signedIn() {
        // Runs before each test so every screen opens with an account already signed in.
        signIn();
    }

    /** The server setting the activity opened, skipping the other activities it started; or null. */
    private static Intent nextServerSetting(Activity from) {
        Intent next;
        // Intents for any activity other than TestActivity are skipped. The loop ends with null
        // when no started activity is left.
        while ((next = nextStartedActivity(from)) != null) {
            if (TestActivity.class.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void sevenTapsOnMineOpenTheServerSettingWhichRedirectsRequests() throws Exception {
        BaseActivity mine = startPage(MyFragment2.class, null);
        // Six taps are one short of the count, so no server setting may have started yet; the
        // seventh tap below must open it.
        for (int i = 0; i < 6; i++) {
            click(mine.findViewById(R.id.ivBusinessBg));
        }
        assertNull(nextServerSetting(mine));
        click(mine.findViewById(R.id.ivBusinessBg));
        // follow turns the intent into a running TestActivity, so the setting page's views can be
        // read.
        TestActivity setting = follow(nextServerSetting(mine));
        assertTrue(screenTexts(setting).contains("当前服务器：" + backend.url()));

        // A second backend gives the saved address somewhere distinct to point to. The finally
        // block shuts it down even when an assertion fails.
        Backend other = new Backend().start();
        try {
            ((EditText) setting.findViewById(R.id.et_server_url)).setText(other.url());
            click(setting.findViewById(R.id.btn_save_server));
            assertTrue(ShadowToast.showedToast("已切换服务器"));
            assertTrue(screenTexts(setting).contains("当前服务器：" + other.url()));
            // Opening the mine page again issues requests, and awaiting one on the other backend
            // shows that the saved address is used for later traffic and is not only displayed.
            startPage(MyFragment2.class, null);
            await(() -> !other.requests().isEmpty());
        } finally {
            other.shutdown();
        }
    }

    @Test
    public void deviceInfoShowsTheAccountAndCopiesIt() {
        // Seeds the chat user id that the info text reports as RongYun UserId; the user, shop and
        // token values come from the signed-in account.
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "RY_USER_ID", "im-21");
        DeviceInfoActivity info = Robolectric.buildActivity(DeviceInfoActivity.class).setup().get();
        String text = ((TextView) info.findViewById(R.id.tv_info_content)).getText().toString();
        assertTrue(text, text.contains("UserId : 21") && text.contains("ShopId : 7")
                && text.contains("UserToken : token-1") && text.contains("RongYun UserId : im-21"));
        click(info.findViewById(R.id.tv_copy));
        assertEquals("成功复制", lastToast());
        ClipboardManager clipboard = (ClipboardManager) info.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold the shown text trimmed, so whitespace at either end of the
        // view's text is not copied.
        assertEquals(text.trim(), clipboard.getText().toString());

        click(info.findViewById(R.id.btn_test_router));
        // The router button opens a page container, and its switch bean extra names the page to
        // show.
        CoreSwitchBean page = shadowOf(info).getNextStartedActivity().getParcelableExtra(XPageActivity.KEY_SWITCH_BEAN);
        assertEquals(LeaveApprovalFragment.class.getName(), page.getPageClassName());
    }

    /** Taps 获取党员状态 on the test page with the server answering {@code data}; the page it opens. */
    private CoreSwitchBean partyPageFor(String data) {
        // Wraps data in a code 0 envelope. Each call seeds again, so each of the four audit cases
        // in the test below gets its own answer.
        backend.seedBody(Url.GET_USER_PARTY_STATUS, "{\"code\":0,\"data\":" + data + "}");
        TestActivity2 test = Robolectric.buildActivity(TestActivity2.class).setup().get();
        // Counting requests first lets the wait below tell this tap's request from earlier ones in
        // the same test; on the second call, for example, before is 1 and the wait needs 2.
        int before = backend.requests(Url.GET_USER_PARTY_STATUS).size();
        click(test.findViewById(R.id.tv_get_party_info));
        await(() -> backend.requests(Url.GET_USER_PARTY_STATUS).size() > before);
        // A one-element array lets the lambda store the intent it found, since a local captured by
        // a lambda must be effectively final.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(test).getNextStartedActivity()) != null);
        return next[0].getParcelableExtra(XPageActivity.KEY_SWITCH_BEAN);
    }

    @Test
    public void partyStatusOpensThePageForTheAuditState() {
        // isAudit 2 opens the party construction page with pageFrom set to merchant and stores the
        // member flag as true. The request carries the signed-in user id as merchantUserId.
        CoreSwitchBean member = partyPageFor("{\"isAudit\":2}");
        assertEquals(PartyConstructionFragment.class.getName(), member.getPageClassName());
        assertEquals("merchant", member.getBundle().getString("pageFrom"));
        assertTrue(SPUtils.getBoolean(SPUtils.getDefaultSharedPreferences(), "IS_PARTY_MEMBER", false));
        assertTrue(backend.lastRequest(Url.GET_USER_PARTY_STATUS).body.contains("\"merchantUserId\":\"21\""));

        // isAudit 1 opens the fail page with the cause in its bundle and clears the member flag.
        // Reading with a default of true makes the check fail if the flag is simply absent.
        CoreSwitchBean failed = partyPageFor("{\"isAudit\":1,\"cause\":\"材料不全\"}");
        assertEquals(ApplyPartyFailStatusFragment.class.getName(), failed.getPageClassName());
        assertEquals("材料不全", failed.getBundle().getString("cause"));
        assertFalse(SPUtils.getBoolean(SPUtils.getDefaultSharedPreferences(), "IS_PARTY_MEMBER", true));

        // 0 maps to the waiting page and 3 to the application form.
        assertEquals(ApplyPartyWaitStatusFragment.class.getName(), partyPageFor("{\"isAudit\":0}").getPageClassName());
        assertEquals(ApplyPartyMemberFragment.class.getName(), partyPageFor("{\"isAudit\":3}").getPageClassName());
    }

    @Test
    public void cameraPagesLoadTheStream() {
        TestActivity2 test2 = Robolectric.buildActivity(TestActivity2.class).setup().get();
        // TestActivity2 loads the stream as soon as it is set up, and that URL is kept to compare
        // against TestActivity3.
        String stream = shadowOf((WebView) test2.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(stream, stream.startsWith("https://camera.example:9443/play.html"));

        TestActivity3 test3 = Robolectric.buildActivity(TestActivity3.class).setup().get();
        click(test3.findViewById(R.id.btn_load_video));
        List<WebView> views = new ArrayList<>();
        // The WebView of TestActivity3 sits somewhere under the header view, so the tree is
        // searched, and the first WebView found must have loaded the same URL.
        collectWebViews(test3.findViewById(R.id.security_header_view_), views);
        assertEquals(stream, shadowOf(views.get(0)).getLastLoadedUrl());
    }

    /**
     * Depth-first in child order, adding every WebView under view. The children of a WebView are
     * not searched, and views that are neither kind are ignored.
     */
    private static void collectWebViews(View view, List<WebView> found) {
        if (view instanceof WebView) {
            found.add((WebView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWebViews(group.getChildAt(i), found);
            }
        }
    }
}
