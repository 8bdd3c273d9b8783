/*
 * Static accessors for app settings and device identifiers. Check state, shop address and user
 * name live in MMKV through MMKVUtils, and the cached phone lives in the default
 * SharedPreferences. The device identifiers are memoised in static fields, where an empty string
 * means not yet fetched. getMacAddress adds a second cache in MMKV under KEY_MAC.
 */
package com.galdara.business.utils;

import android.text.TextUtils;

import com.galdara.business.MyApp;
import com.xuexiang.xutil.data.SPUtils;

/**
 * <pre>
 *     desc   : 配置工具类
 * </pre>
 */
public final class SettingUtils {

    private static String macAddress = "";
    private static String deviceId = "";
    private static String serialNumber = "";
    private static String systemUniqueId = "";

    private SettingUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 保存状态
     *
     * @param check 状态值，默认为"0"
     */
    public static void saveCheckState(String check) {
        // Writes the same check_state key that getCheckState reads, and that read falls back to
        // "0" when nothing is stored. The cast picks the Object overload of put.
        MMKVUtils.put("check_state", (Object) check);
    }

    /**
     * 获取用户之前输入的手机号
     *
     * @return string
     */
    public static String getCachedPhone() {
        return SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "catchPhone", "");
    }

    /**
     * 获取唯一deviceId
     *
     * @return deviceId
     */
    public static String getDeviceId() {
        // A failed lookup leaves deviceId empty, so the method returns an empty string and tries
        // again on the next call.
        try {
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = DeviceIdUtils.getDeviceId(MyApp.getInstance());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return deviceId;
    }

    /**
     * 获取设备id
     *
     * @return serialNumber
     */
    public static String getSerialNumber() {
        if (TextUtils.isEmpty(serialNumber)) {
            serialNumber = DeviceUtils2.getSerialNumber();
        }
        return serialNumber;
    }

    /**
     * 获取mac地址
     *
     * @return macAddress
     */
    public static String getMacAddress() {

        //如果 字符串为null 或者字符串长度等于0，就返回true
        if (!TextUtils.isEmpty(macAddress)) {
            return macAddress;
        }

        // Reads memory first, then MMKV, then the device. With nothing cached, the device value is
        // fetched and stored, so later processes read it from MMKV. An empty result is stored too,
        // and the device is asked again on the next call.
        macAddress = MMKVUtils.getString("KEY_MAC", "");
        if (TextUtils.isEmpty(macAddress)) {
            macAddress = DeviceUtils2.getMacAddress(MyApp.getInstance());
            MMKVUtils.put("KEY_MAC", (Object) macAddress);
        }
        return macAddress;
    }


    /**
     * 获取用户输入的店铺地址
     *
     * @return shopAddress
     */
    public static String getShopAddress() {
        return MMKVUtils.getString("shopAddress", "");
    }


    /**
     * 获取状态
     *
     * @return check 默认为"0"
     */
    public static String getCheckState() {
        return MMKVUtils.getString("check_state", "0");
    }

    /**
     * 获取注册用户的昵称
     *
     * @return userName
     */
    public static String getUserName() {
        return MMKVUtils.getString("userName", "");
    }

    /**
     * 获取系统唯一id
     *
     * @return systemUniqueId
     */
    public static String getSystemUniqueId() {
        if (TextUtils.isEmpty(systemUniqueId)) {
            systemUniqueId = SystemUtils2.getUniqueId(MyApp.getInstance());
        }
        return systemUniqueId;
    }


    /**
     * Only the MMKV store is cleared. The static fields and the SharedPreferences phone entry keep
     * their values.
     */
    public static void clearSettings() {
        //清理所有配置参数
        MMKVUtils.getMMKV().clearAll();
    }
}
