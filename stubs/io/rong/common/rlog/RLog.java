// Stand-in for RongCloud IM's io.rong.common.rlog.RLog: the RongCloud SDK is not served here, and
// its chat cloud cannot be reached from this machine. Writes to Android's log.
package io.rong.common.rlog;

import android.util.Log;

/**
 * The chat library's log, written to Android's log.
 */
public final class RLog {

    private RLog() {
    }

    public static int d(String tag, String msg) {
        return Log.d(tag, String.valueOf(msg));
    }

    public static int e(String tag, String msg, Throwable tr) {
        return Log.e(tag, String.valueOf(msg), tr);
    }
}
