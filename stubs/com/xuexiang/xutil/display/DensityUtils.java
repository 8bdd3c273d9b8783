// Stand-in for XUtil's DensityUtils (com.xuexiang:xutil-core), which is not served here.
package com.xuexiang.xutil.display;

import com.xuexiang.xutil.XUtil;

/**
 * Converts dp to pixels with the app's screen density.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    /**
     * dp to px, rounded.
     */
    public static int dip2px(float dpValue) {
        float density = XUtil.getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
