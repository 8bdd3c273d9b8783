// Stand-in for XUtil's entry point (com.xuexiang:xutil-core), which is not served here.
package com.xuexiang.xutil;

import android.app.Application;
import android.content.Context;

import com.xuexiang.xutil.app.ActivityLifecycleHelper;

/**
 * Keeps the application context that the utilities work on and tracks the app's activities, so
 * that the app can be left by finishing all of them.
 */
public final class XUtil {

    private static Application sContext;
    private static boolean sDebug;
    private static ActivityLifecycleHelper sLifecycleHelper = new ActivityLifecycleHelper();

    private XUtil() {
    }

    /**
     * Initialises the utilities with the application and starts tracking its activities.
     */
    public static void init(Application application) {
        if (sContext != null) {
            sContext.unregisterActivityLifecycleCallbacks(sLifecycleHelper);
        }
        sContext = application;
        sLifecycleHelper = new ActivityLifecycleHelper();
        application.registerActivityLifecycleCallbacks(sLifecycleHelper);
    }

    /**
     * Turns the utilities' debug logging on or off.
     */
    public static void debug(boolean isDebug) {
        sDebug = isDebug;
    }

    /**
     * Whether debug logging is on.
     */
    public static boolean isDebug() {
        return sDebug;
    }

    /**
     * The application context given to {@link #init(Application)}.
     */
    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("XUtil.init(application) has not been called");
        }
        return sContext;
    }

    /**
     * The tracker of the app's started activities.
     */
    public static ActivityLifecycleHelper getActivityLifecycleHelper() {
        return sLifecycleHelper;
    }

    /**
     * Leaves the app: finishes every activity it tracks.
     */
    public static void exitApp() {
        sLifecycleHelper.exit();
    }
}
