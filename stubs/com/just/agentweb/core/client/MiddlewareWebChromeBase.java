// Stand-in for AgentWeb's MiddlewareWebChromeBase (com.just.agentweb.core.client): the library is
// not served here (Maven Central).
package com.just.agentweb.core.client;

import android.webkit.WebChromeClient;

/**
 * A WebChromeClient that the app extends to watch a page's alerts and progress; what it does not
 * override is Android's default handling.
 */
public class MiddlewareWebChromeBase extends WebChromeClient {
}
