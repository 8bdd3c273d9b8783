// Stand-in for XUtil's ScreenUtils (com.xuexiang:xutil-core), which is not served here.
package com.xuexiang.xutil.display;

import com.xuexiang.xutil.XUtil;

/**
 * Screen metrics of the app's display.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * The screen width in pixels.
     */
    public static int getScreenWidth() {
        return XUtil.getContext().getResources().getDisplayMetrics().widthPixels;
    }
}
