// Stand-in for XUI's entry point (com.xuexiang:xui), which is not served here.
package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application that the UI toolkit was initialised with; ResUtils and XToast read it.
 */
public final class XUI {

    private static Application sContext;
    private static boolean sDebug;

    private XUI() {
    }

    /**
     * Initialises the toolkit with the application.
     */
    public static void init(Application application) {
        sContext = application;
    }

    /**
     * Turns the toolkit's debug logging on or off.
     */
    public static void debug(boolean isDebug) {
        sDebug = isDebug;
    }

    /**
     * The application context given to {@link #init(Application)}.
     */
    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("XUI.init(application) has not been called");
        }
        return sContext;
    }
}
