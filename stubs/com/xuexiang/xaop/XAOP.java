// Stand-in for XAOP (com.xuexiang:xaop): the library is not served by any Maven repository
// reachable here. Keeps the application, the debug switch and the permission-denied listener, and
// follows which activity is in front (PermissionUtils asks for permissions through it).
package com.xuexiang.xaop;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.xuexiang.xaop.logger.XLogger;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * XAOP's entry: set up once from the application.
 */
public final class XAOP {

    private static Application application;
    private static OnPermissionDeniedListener permissionDeniedListener;
    private static WeakReference<Activity> topActivity = new WeakReference<>(null);

    private XAOP() {
    }

    public static void init(Application app) {
        application = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (topActivity.get() == activity) {
                    topActivity = new WeakReference<>(null);
                }
            }
        });
    }

    /**
     * Turns XAOP's log on or off.
     */
    public static void debug(boolean isDebug) {
        XLogger.debug(isDebug);
    }

    /**
     * Sets who hears of permissions the user denied.
     */
    public static void setOnPermissionDeniedListener(OnPermissionDeniedListener listener) {
        permissionDeniedListener = listener;
    }

    /**
     * @return the application given to {@link #init(Application)}
     */
    public static Context getContext() {
        return application;
    }

    /**
     * @return the activity in front, or null
     */
    public static Activity getTopActivity() {
        return topActivity.get();
    }

    /**
     * Hears of permissions the user denied.
     */
    public interface OnPermissionDeniedListener {

        void onDenied(List<String> permissionsDenied);
    }
}
