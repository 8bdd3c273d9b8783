// Stand-in for XUI's StatusBarUtils (com.xuexiang:xui), which is not served here.
package com.xuexiang.xui.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

/**
 * Lays the activity out under a coloured status bar with light or dark icons, and reads the bar's height.
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /**
     * Content under a transparent status bar; dark icons when {@code isDark}.
     */
    public static void initStatusBarStyle(Activity activity, boolean isDark) {
        initStatusBarStyle(activity, isDark, Color.TRANSPARENT);
    }

    /**
     * Content under a status bar of the given colour; dark icons when {@code isDark}.
     */
    public static void initStatusBarStyle(Activity activity, boolean isDark, @ColorInt int colorOn5x) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(colorOn5x);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (isDark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * The status bar's height in pixels, from the system's own dimension.
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
