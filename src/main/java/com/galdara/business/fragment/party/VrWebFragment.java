/*
 * Shows a full-page web view for the "url" argument under an immersive status bar, with a title
 * naming it a VR panorama page. initViews configures the WebView through WebViewUtils, with null
 * as the second argument, and loads the URL. When the fragment has no arguments, it loads an empty
 * string instead.
 */
package com.galdara.business.fragment.party;

import android.webkit.WebView;

import com.galdara.business.R;
import com.galdara.business.core.BaseTitleFragment;
import com.galdara.business.utils.WebViewUtils;

public class VrWebFragment extends BaseTitleFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vr_web;
    }

    @Override
    protected String getTitle2() {
        return "VR全景";
    }

    @Override
    protected void initViews() {
        super.initViews();

        if (getArguments() != null) {
            getArguments().getString("url");
        }

        WebView webView = (WebView) findViewById(R.id.webView);
        WebViewUtils.setupWebView(webView, null);
        webView.loadUrl(getArguments() != null ? getArguments().getString("url", "") : "");
    }

    @Override
    protected Boolean isStatusBarImmersive() {
        return true;
    }
}
