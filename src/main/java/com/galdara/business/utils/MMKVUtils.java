/*
 * Wraps the default MMKV instance and stores every value as its string form. init must run with
 * the Application before any put or getString call.
 */
package com.galdara.business.utils;

import android.app.Application;

import com.tencent.mmkv.MMKV;

/**
 * MMKV键值存储：init 之后 put 与 getString
 */
public final class MMKVUtils {

    private MMKVUtils() {
    }

    public static void init(Application application) {
        MMKV.initialize(application);
    }

    public static MMKV getMMKV() {
        return MMKV.defaultMMKV();
    }

    /**
     * 保存一个值，以字符串存储；null 删除该键
     */
    public static void put(String key, Object value) {
        // Non-null values go through String.valueOf, so an int 5 reads back as "5" through
        // getString.
        getMMKV().encode(key, value == null ? null : String.valueOf(value));
    }

    public static String getString(String key, String defaultValue) {
        return getMMKV().decodeString(key, defaultValue);
    }
}
