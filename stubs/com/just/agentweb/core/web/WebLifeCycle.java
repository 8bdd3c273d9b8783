// Stand-in for AgentWeb's web life cycle: the library is not served here (Maven Central).
package com.just.agentweb.core.web;

import android.webkit.WebView;

import com.just.agentweb.utils.AgentWebUtils;

/**
 * Passes its page's pause, resume and destroy on to the WebView.
 */
public class WebLifeCycle {

    private final WebView webView;

    public WebLifeCycle(WebView webView) {
        this.webView = webView;
    }

    public void onResume() {
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
        }
    }

    public void onPause() {
        if (webView != null) {
            webView.onPause();
            webView.pauseTimers();
        }
    }

    public void onDestroy() {
        if (webView != null) {
            webView.resumeTimers();
        }
        AgentWebUtils.clearWebView(webView);
    }
}
