// Stand-in for RongCloud IM kit's io.rong.imkit.utils.StatusBarUtil: the RongCloud SDK is not
// served here. Reads Android's own status bar dimension.
package io.rong.imkit.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Status bar helpers.
 */
public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    /** The status bar's height in pixels (Android's {@code status_bar_height}); 0 when unknown. */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
