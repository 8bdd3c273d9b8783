// Stand-in for AgentWeb's AgentWebUtils (com.just.agentweb.utils): the library is not served here
// (Maven Central).
package com.just.agentweb.utils;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * WebView helpers.
 */
public final class AgentWebUtils {

    private AgentWebUtils() {
    }

    /**
     * Stops the WebView, takes it out of its parent and destroys it; null does nothing.
     */
    public static void clearWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        webView.stopLoading();
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.removeAllViews();
        webView.destroy();
    }
}
