/*
 * Wraps one shared AMap location client for single-shot, high-accuracy fixes with address lookup.
 * init must run first to build the client and its options. requestLocation then installs a
 * listener, starts locating, and hands each successful fix to the caller while caching it in
 * lastLocation. destroy releases the client, after which requests do nothing until init runs
 * again.
 */
package com.galdara.business.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.xuexiang.xutil.tip.ToastUtils;

public class AMapLocationUtils {
    /**
     * The client keeps the Context passed to init for as long as this static field holds it, which
     * ends only in destroy.
     */
    @SuppressLint("StaticFieldLeak")
    private static AMapLocationClient client;
    private static AMapLocationClientOption clientOption;
    /**
     * Null until the first successful fix; each later successful fix overwrites it.
     */
    public static AMapLocation lastLocation;

    public static void init(Context context) {
        client = new AMapLocationClient(context);
        clientOption = createOption();
        client.setLocationOption(clientOption);
    }

    private static AMapLocationClientOption createOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        /**
         * 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
         * 设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
         * 设置定位模式为AMapLocationMode.Device_Sensors，仅设备模式。
         */
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        /**
         * 设置是否gps优先，只在高精度模式下有效。
         */
        option.setGpsFirst(false);
        //可选，设置网络请求超时时间为30秒
        option.setHttpTimeOut(30000);
        //可选，设置定位间隔为2秒
        option.setInterval(2000);
        //可选，设置是否返回逆地理地址信息
        option.setNeedAddress(true);
        //可选，设置是否单次定位
        option.setOnceLocation(true);
        //可选，设置是否获取最近的精确定位结果
        option.setOnceLocationLatest(false);
        //可选，设置网络定位请求的协议为HTTP
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        //可选，设置是否使用传感器
        option.setSensorEnable(false);
        //可选，设置是否开启wifi扫描
        option.setWifiScan(true);
        //可选，设置是否开启定位缓存
        option.setLocationCacheEnable(true);
        /**
         * 可选，设置逆地理请求语言
         * AMapLocationClientOption.GeoLanguage.DEFAULT代表根据地区自动切换返回中文结果还是英文结果
         */
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return option;
    }

    /**
     * Each call replaces the previous listener, so only the latest caller is notified; a result
     * with a non-success error code is dropped without calling the listener or showing a toast.
     */
    public static void requestLocation(MyLocationListener listener) {
        if (client == null) {
            return;
        }
        client.setLocationListener(location -> {
            if (location != null) {
                if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    client.stopLocation();
                    lastLocation = location;
                    listener.onLocated(location);
                }
            } else {
                ToastUtils.toast("定位失败");
            }
        });
        client.startLocation();
    }

    public interface MyLocationListener {
        void onLocated(AMapLocation location);
    }

    public static void destroy() {
        if (client != null) {
            // Setting the field to null makes later requestLocation calls return at once.
            client.onDestroy();
            client = null;
        }
    }

}
