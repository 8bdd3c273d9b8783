// Stand-in for MagicIndicator: the library is not served here.
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

/**
 * Screen-size helpers.
 */
public final class UIUtil {

    private UIUtil() {
    }

    /** Converts dp to whole pixels (rounded). */
    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }
}
