// Stand-in for XUtil's Logger (com.xuexiang:xutil-core), which is not served here.
package com.xuexiang.xutil.common.logger;

import android.util.Log;

/**
 * Writes to logcat while debugging is on.
 */
public final class Logger {

    private static final String TAG = "Logger";
    private static boolean sDebug;

    private Logger() {
    }

    /**
     * Turns logging on or off.
     */
    public static void debug(boolean isDebug) {
        sDebug = isDebug;
    }

    /**
     * Logs an error message.
     */
    public static void e(String msg) {
        if (sDebug) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
