// Stand-in for XUI's SlideBack (com.xuexiang:xui), which is not served here.
package com.xuexiang.xui.widget.slideback;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Swipe-from-the-edge to go back: {@code with(activity)} configures it, {@code register()} turns
 * it on and {@link #unregister(Activity)} off again.
 */
public final class SlideBack {

    private static final Map<Activity, SlideBackManager> MANAGERS = new WeakHashMap<>();

    private SlideBack() {
    }

    /**
     * The slide-back settings of the activity.
     */
    public static SlideBackManager with(Activity activity) {
        SlideBackManager manager = new SlideBackManager(activity);
        SlideBackManager old = MANAGERS.put(activity, manager);
        if (old != null) {
            old.unregister();
        }
        return manager;
    }

    /**
     * Turns slide-back off for the activity.
     */
    public static void unregister(Activity activity) {
        SlideBackManager manager = MANAGERS.remove(activity);
        if (manager != null) {
            manager.unregister();
        }
    }
}
