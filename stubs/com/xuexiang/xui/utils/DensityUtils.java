// Stand-in for XUI's DensityUtils (com.xuexiang:xui), which is not served here.
package com.xuexiang.xui.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Converts dp to pixels with the display's density.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    /**
     * dp to px, with the system's display metrics.
     */
    public static int dp2px(float dpValue) {
        return toPx(Resources.getSystem(), dpValue);
    }

    /**
     * dp to px, with the given context's display metrics.
     */
    public static int dp2px(Context context, float dpValue) {
        return toPx(context.getResources(), dpValue);
    }

    private static int toPx(Resources res, float dpValue) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, res.getDisplayMetrics()) + 0.5f);
    }
}
