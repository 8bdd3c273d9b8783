/*
 * Decides whether the calling process is the app's main process by comparing its process name with
 * the package name.
 */
package com.galdara.business.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

/**
 * Process helpers.
 */
public final class MySystemUtils {

    private MySystemUtils() {
    }

    /**
     * 是否是主进程：进程名与包名相同
     */
    public static boolean isMainProcess(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // When the process list is unavailable the answer defaults to true, as it also does below
        // when this pid is not found.
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return true;
    }
}
