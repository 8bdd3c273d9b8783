// Stand-in for XUI's ResUtils (com.xuexiang:xui), which is not served here.
package com.xuexiang.xui.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.xuexiang.xui.XUI;

/**
 * Reads the app's resources through the context that XUI was initialised with.
 */
public final class ResUtils {

    private ResUtils() {
    }

    private static Context context() {
        return XUI.getContext();
    }

    public static String getString(@StringRes int resId) {
        return context().getString(resId);
    }

    public static String[] getStringArray(@ArrayRes int resId) {
        return context().getResources().getStringArray(resId);
    }

    public static int getColor(@ColorRes int resId) {
        return ContextCompat.getColor(context(), resId);
    }

    public static Drawable getDrawable(@DrawableRes int resId) {
        return ContextCompat.getDrawable(context(), resId);
    }

    public static Drawable getDrawable(Context context, @DrawableRes int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    /**
     * A dimension in pixels, unrounded.
     */
    public static float getDimens(@DimenRes int resId) {
        return context().getResources().getDimension(resId);
    }

    /**
     * Whether the app is laid out right to left.
     */
    public static boolean isRtl() {
        Configuration config = context().getResources().getConfiguration();
        return config.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
