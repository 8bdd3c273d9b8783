/*
 * Supplies an AgentWeb UI controller that inherits all behaviour from AgentWebUIControllerImplBase
 * and adds no overrides.
 */
package com.galdara.business.core.webview;

import android.app.Activity;

import com.just.agentweb.core.web.AgentWebUIControllerImplBase;

import java.lang.ref.WeakReference;

public class UIController extends AgentWebUIControllerImplBase {

    public UIController(Activity activity) {
        new WeakReference<Activity>(activity);
    }
}
