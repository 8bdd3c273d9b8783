// Stand-in for AppUpdate's ScreenUtil (com.azhon.appupdate.utils): the library is not served here
// (Maven Central).
package com.azhon.appupdate.utils;

import android.content.Context;

/**
 * Screen measures.
 */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    /**
     * The width of the screen in pixels.
     */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
