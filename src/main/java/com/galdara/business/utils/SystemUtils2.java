/*
 * Small readers of device and app facts: screen size in pixels, px-to-dp conversion, the app
 * label, the version name and the Android ID. The version name and Android ID fall back to an
 * empty string.
 */
package com.galdara.business.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.provider.Settings;

/**
 * 屏幕尺寸、应用名称与版本、系统唯一id
 */
public final class SystemUtils2 {

    private SystemUtils2() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int px2dp(int px) {
        // Uses the system resources' density rather than a context's. Adding 0.5 before truncation
        // rounds half up, so 45 px at density 3.0 gives 15 dp.
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If its own package is missing, the caller gets an empty name rather than null.
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 系统唯一id：ANDROID_ID，读不到时返回""
     */
    @SuppressLint("HardwareIds")
    public static String getUniqueId(Context context) {
        // Settings.Secure can return null here, which is mapped to an empty string.
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }
}
