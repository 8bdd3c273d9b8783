// Stand-in for XAOP's XLogger (com.xuexiang:xaop): the library is not served by any Maven
// repository reachable here. Writes to android.util.Log while XAOP's debug mode is on.
package com.xuexiang.xaop.logger;

import android.util.Log;

/**
 * XAOP's log.
 */
public final class XLogger {

    private static final String TAG = "XAOP";
    private static boolean enabled;

    private XLogger() {
    }

    /**
     * Turns logging on or off.
     */
    public static void debug(boolean isDebug) {
        enabled = isDebug;
    }

    public static void d(String msg) {
        if (enabled) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        if (enabled) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (enabled) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
