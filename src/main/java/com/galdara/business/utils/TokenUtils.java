/*
 * Keeps the login token in a static field backed by default shared preferences under "catchToken",
 * reloading it lazily when the field is empty. Clearing wipes both copies, and logout also opens
 * the login screen, passing along the cached phone.
 */
package com.galdara.business.utils;

import android.content.Context;
import android.text.TextUtils;

import com.galdara.business.activity.LoginActivity;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.data.SPUtils;

/**
 * Token管理类
 */
public final class TokenUtils {

    private TokenUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    private static String cachedToken;

    public static void loadToken(Context context) {
        cachedToken = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "catchToken", "");
    }

    public static String getToken() {
        // An empty stored token also counts as missing, so each call re-reads preferences until a
        // non-empty token is saved.
        if(TextUtils.isEmpty(cachedToken)) {
            cachedToken = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "catchToken", "");
        }
        return cachedToken;
    }

    public static void logout() {
        clearToken();
        // 跳转到登录界面
        ActivityUtils.startActivity(LoginActivity.class, "catchPhone", SettingUtils.getCachedPhone());
    }

    public static void clearToken() {
        cachedToken = null;
        SPUtils.remove(SPUtils.getDefaultSharedPreferences(), "catchToken");
    }
}
