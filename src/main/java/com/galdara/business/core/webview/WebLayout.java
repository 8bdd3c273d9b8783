/*
 * Gives AgentWeb a custom layout: a SmartRefreshLayout inflated from fragment_pulldown_web, with
 * its WebView found by id. Both are looked up once in the constructor and returned unchanged by
 * the two getters.
 */
package com.galdara.business.core.webview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.just.agentweb.widget.IWebLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.R;

public class WebLayout implements IWebLayout {

    private final SmartRefreshLayout refreshLayout;

    private WebView webView;

    public WebLayout(Activity activity) {
        // Inflating with a null parent returns the layout root itself, unattached until AgentWeb
        // places it.
        refreshLayout = (SmartRefreshLayout) LayoutInflater.from(activity).inflate(R.layout.fragment_pulldown_web, null);
        webView = refreshLayout.findViewById(R.id.webView);
    }

    @Nullable
    @Override
    public WebView getWebView() {
        return webView;
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return refreshLayout;
    }

}
