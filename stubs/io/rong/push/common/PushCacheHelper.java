// Stand-in for RongCloud push's io.rong.push.common.PushCacheHelper: the RongCloud push SDK is not
// served here, and push needs its maker's servers. Keeps the token in SharedPreferences.
package io.rong.push.common;

import android.content.Context;
import android.content.SharedPreferences;

import io.rong.push.PushType;

/**
 * The push token cache: one value, "TYPE|token", in the app's private preferences.
 */
public final class PushCacheHelper {

    /** Between the channel's name and its token in the cached value. */
    public static final String SEPARATOR = "|";

    private static final String PREFS = "rong_push_cache";
    private static final String KEY_TOKEN = "token";
    private static final PushCacheHelper INSTANCE = new PushCacheHelper();

    private PushCacheHelper() {
    }

    public static PushCacheHelper getInstance() {
        return INSTANCE;
    }

    /** The cached value, "TYPE|token", or null when nothing is cached. */
    public String getToken(Context context) {
        return prefs(context).getString(KEY_TOKEN, null);
    }

    public void saveToken(Context context, PushType type, String token) {
        prefs(context).edit().putString(KEY_TOKEN, type.name() + SEPARATOR + token).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
