/*
 * Reads the shop id, cached phone and business user id from default shared preferences, returning
 * an empty string when a key is unset.
 */
package com.galdara.business.utils;

import com.xuexiang.xutil.data.SPUtils;

public class UserUtils {

    public static String getShopId() {
        return SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", "");
    }

    public static String getCatchPhone() {
        return SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "catchPhone", "");
    }

    public static String getUserId() {
        return SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", "");
    }
}
