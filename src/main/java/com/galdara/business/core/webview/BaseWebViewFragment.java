/*
 * Web fragment base that forwards back keys and pause, resume and view teardown to the AgentWeb
 * instance, which subclasses assign. Every hook skips the AgentWeb call when that instance is
 * null.
 */
package com.galdara.business.core.webview;

import android.view.KeyEvent;

import com.just.agentweb.core.AgentWeb;
import com.galdara.business.core.BaseFragment;

/**
 * Web浏览器Fragment基类
 */
public abstract class BaseWebViewFragment extends BaseFragment {

    protected AgentWeb agentWeb;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 处理页面导航，返回到上一页面而不是退出浏览器
        return agentWeb != null && agentWeb.handleKeyEvent(keyCode, event);
    }

    @Override
    public void onDestroyView() {
        // The web view is destroyed before the superclass tears down the view.
        if (agentWeb != null) {
            agentWeb.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }
}
