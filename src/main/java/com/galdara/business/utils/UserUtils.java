package com.galdara.business.utils;

import com.xuexiang.xutil.data.SPUtils;

public class UserUtils {

    public static String getShopId() {
        return SPUtils.a(SPUtils.a(), "shopId", "");
    }

    public static String getCatchPhone() {
        return SPUtils.a(SPUtils.a(), "catchPhone", "");
    }
}
