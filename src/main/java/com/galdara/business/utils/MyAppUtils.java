/*
 * Returns this app's installed version code, or 0 when its own package cannot be found.
 */
package com.galdara.business.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.galdara.business.MyApp;

/**
 * 当前应用的信息
 */
public final class MyAppUtils {

    private MyAppUtils() {
    }

    /**
     * 当前安装的版本号，读不到时为0
     */
    public static int getVersionCode() {
        Context context = MyApp.getInstance();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // From API 28 the long version code is read and cast to int, which drops its upper 32
            // bits. Older APIs read the int field.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? (int) info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
