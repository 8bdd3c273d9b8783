// Stand-in for AgentWeb's LogUtils (com.just.agentweb.utils): the library is not served here (Maven
// Central).
package com.just.agentweb.utils;

import android.util.Log;

/**
 * Logging with a tag.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
