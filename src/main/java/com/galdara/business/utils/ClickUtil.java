/*
 * Debounces clicks with one timestamp and view id shared across all callers.
 */
package com.galdara.business.utils;

import android.util.Log;

public class ClickUtil {
    private static long lastClickTime = 0; //记录上次操作时间

    private static int lastViewId = -1;

    private static long defaultIntervalMs = 800;

    /**
     * 当前是否处于快速点击, 默认间隔0.8秒，
     * 相邻两次点击间隔小于这个时间即视为重复点击
     */
    public static boolean isFastDoubleClick() {
        return isFastClick(-1, defaultIntervalMs);
    }

    /**
     * A click counts as fast only when it has the same id as the last accepted click and comes
     * within intervalMs of it. Fast clicks don't update the timestamp, so with 800 ms, clicks at
     * 1000, 1500 and 1900 give false, true, false.
     */
    public static boolean isFastClick(int viewId, long intervalMs) {
        long time = System.currentTimeMillis();
        long timeD = lastClickTime;
        if (lastViewId == viewId && timeD > 0 && time - timeD < intervalMs) {
            Log.d("isFastDoubleClick", "短时间内view被多次点击");
            return true;
        }

        lastClickTime = time;
        lastViewId = viewId;
        return false;
    }
}
