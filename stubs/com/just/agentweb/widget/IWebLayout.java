// Stand-in for AgentWeb's IWebLayout (com.just.agentweb.widget): the library is not served here
// (Maven Central).
package com.just.agentweb.widget;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Supplies the layout a web page is shown in and the WebView inside it.
 */
public interface IWebLayout {

    ViewGroup getLayout();

    WebView getWebView();
}
