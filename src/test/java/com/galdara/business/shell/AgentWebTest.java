/*
 * Tests AgentWebActivity's page: reaching it from the login screen's agreement link, back-key
 * handling over the page history, an address passed as intent data, and an intent with no address
 * at all. page() and findWebView search the container frame layout depth first for the WebView,
 * whose loaded URL and history the tests read through Robolectric's shadow.
 */
package com.galdara.business.shell;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.activity.LoginActivity;
import com.galdara.business.core.webview.AgentWebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A11: agreement and external pages in AgentWebActivity with AgentWebFragment. */
public class AgentWebTest extends AppTestCase {

    /**
     * The address the agreement link is expected to load.
     */
    private static final String AGREEMENT = "https://portal.example:8092/agreement/agreement_m.html";

    private static WebView page(AgentWebActivity activity) {
        return findWebView(activity.findViewById(R.id.container_frame_layout));
    }

    /**
     * Depth-first in child order: returns the first WebView found, or null if the tree has none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static AgentWebActivity open(Intent intent) {
        // Points the given intent at AgentWebActivity and starts it through follow.
        return follow(intent.setClass(RuntimeEnvironment.getApplication(), AgentWebActivity.class));
    }

    @Test
    public void userAgreementLinkOpensTheAgreementPage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_user_protocol));
        Intent next = nextStartedActivity(login);
        assertEquals(AgentWebActivity.class.getName(), next.getComponent().getClassName());
        AgentWebActivity web = follow(next);
        assertEquals(AGREEMENT, shadowOf(page(web)).getLastLoadedUrl());
    }

    @Test
    public void backWalksThePageHistory() {
        // The address is passed under the page's key extra. Two history entries give the page
        // somewhere to go back to, so the back key must be consumed, call goBack once and leave
        // the activity open.
        AgentWebActivity activity = open(new Intent().putExtra("com.galdara.business.base.webview.key_url", AGREEMENT));
        WebView web = page(activity);
        shadowOf(web).pushEntryToHistory(AGREEMENT);
        shadowOf(web).pushEntryToHistory("https://portal.example:8092/agreement/index_m.html");
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void linkAsDataIsShownWhenNoPageIsRoutedThere() {
        // With no key extra set, the URI given as intent data is loaded.
        AgentWebActivity activity = open(new Intent().setData(Uri.parse("https://news.example/a/1")));
        assertEquals("https://news.example/a/1", shadowOf(page(activity)).getLastLoadedUrl());
    }

    @Test
    public void missingAddressIsRefused() {
        // With no address at all, the page toasts and finishes.
        AgentWebActivity activity = open(new Intent());
        assertEquals("数据出错！", lastToast());
        assertTrue(activity.isFinishing());
    }
}
