// Stand-in for XPage's PageLog (com.xuexiang:xpage): the library is not served by any Maven
// repository reachable here. Writes to android.util.Log once PageConfig.debug gave it a tag.
package com.xuexiang.xpage.logger;

import android.util.Log;

/**
 * The page framework's log; silent until a tag is set.
 */
public final class PageLog {

    private static String tag;

    private PageLog() {
    }

    /**
     * Sets the log tag; null turns logging off.
     */
    public static void debug(String logTag) {
        tag = logTag;
    }

    /**
     * Logs a debug message.
     */
    public static void d(String msg) {
        if (tag != null) {
            Log.d(tag, String.valueOf(msg));
        }
    }
}
