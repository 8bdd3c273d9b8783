// Stand-in for XUtil's AppUtils (com.xuexiang:xutil-core), which is not served here.
package com.xuexiang.xutil.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.xuexiang.xutil.XUtil;

/**
 * Reads the app's own package information.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * The app's version name, or "" when it cannot be read.
     */
    public static String getAppVersionName() {
        Context context = XUtil.getContext();
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Whether the app is a debuggable build.
     */
    public static boolean isAppDebug() {
        ApplicationInfo info = XUtil.getContext().getApplicationInfo();
        return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
