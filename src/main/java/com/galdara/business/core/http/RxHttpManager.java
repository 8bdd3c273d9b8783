/*
 * Configures the shared RxHttp client once at startup with a file-backed cookie store and
 * 30-second timeouts. It also adds a hook that stamps headers on every request.
 */
package com.galdara.business.core.http;

import android.app.Application;

import com.galdara.business.utils.CheckUtils;
import com.galdara.business.utils.SettingUtils;
import com.xuexiang.xutil.data.SPUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cookie.CookieStore;

public class RxHttpManager {

    public static void init(Application app) {
        File cookieStore = new File(app.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cookieJar(new CookieStore(cookieStore));
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        // The assembly hook runs per request, so tokens are read from preferences each time and
        // reflect the latest login.
        RxHttpPlugins.init(builder.build()).setDebug(false).setOnParamAssembly(param -> {
            param.addHeader("platform", "enterprise-android");
            // The four device headers are only sent while isFirstStart reports true.
            if (CheckUtils.isFirstStart()) {
                param.addHeader("header-mac", SettingUtils.getMacAddress());
                param.addHeader("header-imei", SettingUtils.getDeviceId());
                param.addHeader("header-device-name", SettingUtils.getSerialNumber());
                param.addHeader("header-version", SettingUtils.getSystemUniqueId());
            }
            param.addHeader("x-mall-sign", "5BI");
            // The same catchToken value feeds this header and Authorization-business; a missing
            // value sends an empty string.
            param.addHeader("x-access-store-token", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "catchToken", ""));
            param.addHeader("x-access-token", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "MALL_TOKEN", ""));
            return param.addHeader("Authorization-business", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "catchToken", ""));
        });
    }


}
