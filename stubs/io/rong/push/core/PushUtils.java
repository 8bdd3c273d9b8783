// Stand-in for RongCloud push's io.rong.push.core.PushUtils: the RongCloud push SDK is not served
// here, and push needs its maker's servers. Asks Android's package manager about Play services.
package io.rong.push.core;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Push helpers.
 */
public final class PushUtils {

    /** The Google Play services package. */
    private static final String PLAY_SERVICES = "com.google.android.gms";

    private PushUtils() {
    }

    /**
     * 0 when Google Play services is installed on the device; 1 (service missing) otherwise.
     */
    public static long checkPlayServices(Context context) {
        try {
            context.getPackageManager().getPackageInfo(PLAY_SERVICES, 0);
            return 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
