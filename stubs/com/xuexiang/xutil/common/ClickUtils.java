// Stand-in for XUtil's ClickUtils (com.xuexiang:xutil-core), which is not served here.
package com.xuexiang.xutil.common;

import android.os.SystemClock;

/**
 * Press-twice-to-exit handling.
 */
public final class ClickUtils {

    private static long sLastExitClick;

    private ClickUtils() {
    }

    /** No press yet, as in a new process (tests run one after another in one process). */
    public static void reset() {
        sLastExitClick = 0;
    }

    /**
     * The first press asks the listener to prompt again; a second press within the interval
     * asks it to exit.
     */
    public static void exitBy2Click(long intervalMillis, OnClick2ExitListener listener) {
        long now = SystemClock.uptimeMillis();
        if (sLastExitClick != 0 && now - sLastExitClick < intervalMillis) {
            sLastExitClick = 0;
            listener.onExit();
        } else {
            sLastExitClick = now;
            listener.onRetry();
        }
    }

    /**
     * Told what a press on the way out means.
     */
    public interface OnClick2ExitListener {

        /**
         * The first press: the user should press again to exit.
         */
        void onRetry();

        /**
         * The second press within the interval.
         */
        void onExit();
    }
}
