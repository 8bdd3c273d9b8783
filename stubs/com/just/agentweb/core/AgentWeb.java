// Stand-in for AgentWeb's AgentWeb (com.just.agentweb.core): the library is not served here (Maven
// Central).
package com.just.agentweb.core;

import android.view.KeyEvent;
import android.webkit.WebView;

import com.just.agentweb.core.web.WebLifeCycle;

/**
 * A web page host around one WebView: the back key goes back in the page's history, and the
 * view's life cycle follows its page's.
 */
public class AgentWeb {

    private final WebView webView;
    private final WebLifeCycle webLifeCycle;

    /**
     * The stand-in's way in: the library builds this through its builder, which no file of the
     * app calls; here it is given the WebView to manage.
     */
    public AgentWeb(WebView webView) {
        this.webView = webView;
        this.webLifeCycle = new WebLifeCycle(webView);
    }

    /**
     * Goes back in the page's history for the back key when it can; true when the key was used.
     */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    /**
     * Releases the WebView.
     */
    public void destroy() {
        webLifeCycle.onDestroy();
    }
}
