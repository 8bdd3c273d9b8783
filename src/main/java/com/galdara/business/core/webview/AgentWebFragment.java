/*
 * Shows one web page in a web view built in code, with AgentWeb handling back navigation and the
 * page lifecycle. newInstance stores the address in the arguments. onCreateView creates the view,
 * and onViewCreated sets it up and loads the address. handleKeyDown, onResume, onPause and
 * onDestroyView all go through the same agentWeb field, which is null before the view exists and
 * after it is destroyed.
 */
package com.galdara.business.core.webview;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galdara.business.utils.WebViewUtils;
import com.just.agentweb.core.AgentWeb;

/**
 * 显示一个网页：{@link AgentWebActivity} 把它放进页面，返回键先在网页内后退
 */
public class AgentWebFragment extends Fragment implements FragmentKeyDown {

    private static final String KEY_URL = "com.galdara.business.base.webview.key_url";

    private LollipopFixedWebView webView;
    private AgentWeb agentWeb;

    public static AgentWebFragment newInstance(String url) {
        AgentWebFragment fragment = new AgentWebFragment();
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        webView = new LollipopFixedWebView(inflater.getContext());
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Settings are applied before loadUrl, so the first load already uses them.
        WebViewUtils.setupWebView(webView, null);
        agentWeb = new AgentWeb(webView);
        // A fragment made without newInstance has no arguments, so it shows an empty web view and
        // loads nothing.
        String url = getArguments() == null ? null : getArguments().getString(KEY_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * 网页能后退时后退并返回true，否则交给页面处理
     */
    @Override
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        // Gives false once the view is gone, which leaves the key to the hosting page.
        return agentWeb != null && agentWeb.handleKeyEvent(keyCode, event);
    }

    @Override
    public void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (agentWeb != null) {
            // Destroying here ties the web view to the fragment's view, not to the fragment.
            // Clearing the field stops the later callbacks from touching a destroyed instance.
            agentWeb.destroy();
            agentWeb = null;
        }
        super.onDestroyView();
    }
}
