package com.galdara.business.utils;

import android.content.Context;
import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * 设备id：由ANDROID_ID、序列号和设备型号生成的UUID，同一台设备上不变
 */
public final class DeviceIdUtils {

    private DeviceIdUtils() {
    }

    public static String getDeviceId(Context context) {
        String source = SystemUtils2.getUniqueId(context) + DeviceUtils2.getSerialNumber()
                + Build.BRAND + Build.MODEL + Build.DEVICE;
        return UUID.nameUUIDFromBytes(source.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
