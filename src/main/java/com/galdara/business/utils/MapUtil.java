/*
 * Builds driving-route URIs for three map apps and launches each one by package name through an
 * ACTION_VIEW intent. The is*Installed checks look up each package through the global context, so
 * callers can test for an app before calling its open*Navi method. Each builder appends the start
 * point only when both start coordinates are nonzero. Otherwise it omits the start point, or for
 * the third app passes a current-location marker. Names are URI-encoded after a null becomes an
 * empty string.
 */
package com.galdara.business.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.xuexiang.xutil.XUtil;

/**
 * 调起手机上的高德、百度、腾讯地图导航
 * <p>
 * 起点坐标为0时不传起点，由地图应用用当前位置作起点。
 */
public final class MapUtil {

    /**
     * These package names are used both for the installed checks and to pin each intent to its
     * app.
     */
    private static final String PACKAGE_GAODE = "com.autonavi.minimap";
    private static final String PACKAGE_BAIDU = "com.baidu.BaiduMap";
    private static final String PACKAGE_TENCENT = "com.tencent.map";

    private MapUtil() {
    }

    public static boolean isGaodeMapInstalled() {
        return isInstalled(PACKAGE_GAODE);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstalled(PACKAGE_BAIDU);
    }

    public static boolean isTencentMapInstalled() {
        return isInstalled(PACKAGE_TENCENT);
    }

    /**
     * 高德地图驾车路线规划
     */
    public static void openGaodeNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?sourceApplication=")
                .append(Uri.encode(context.getPackageName()));
        // A start point is sent only if both coordinates are nonzero, so a start at exactly
        // latitude 0 or longitude 0 is treated as absent.
        if (slat != 0 && slon != 0) {
            uri.append("&slat=").append(slat).append("&slon=").append(slon)
                    .append("&sname=").append(Uri.encode(nonNull(sname)));
        }
        uri.append("&dlat=").append(dlat).append("&dlon=").append(dlon)
                .append("&dname=").append(Uri.encode(nonNull(dname)))
                .append("&dev=0&t=0");
        open(context, uri.toString(), PACKAGE_GAODE);
    }

    /**
     * 百度地图驾车路线规划，坐标按国测局坐标（gcj02）传入
     */
    public static void openBaiduNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("baidumap://map/direction?");
        if (slat != 0 && slon != 0) {
            // The origin is one encoded value of the form name:X|latlng:lat,lng, followed by & so
            // that the destination parameter can come next.
            uri.append("origin=").append(Uri.encode("name:" + nonNull(sname) + "|latlng:" + slat + "," + slon)).append('&');
        }
        // Declares the coordinates as gcj02, so callers must supply values in that system.
        uri.append("destination=").append(Uri.encode("name:" + nonNull(dname) + "|latlng:" + dlat + "," + dlon))
                .append("&coord_type=gcj02&mode=driving&src=").append(Uri.encode(context.getPackageName()));
        open(context, uri.toString(), PACKAGE_BAIDU);
    }

    /**
     * 腾讯地图驾车路线规划
     */
    public static void openTencentNavi(Context context, double slat, double slon, String sname,
                                       double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("qqmap://map/routeplan?type=drive");
        if (slat != 0 && slon != 0) {
            uri.append("&from=").append(Uri.encode(nonNull(sname)))
                    .append("&fromcoord=").append(slat).append(',').append(slon);
        } else {
            // Without a start point, this app gets an explicit from label and the CurrentLocation
            // marker instead of omitted parameters.
            uri.append("&from=").append(Uri.encode("我的位置")).append("&fromcoord=CurrentLocation");
        }
        uri.append("&to=").append(Uri.encode(nonNull(dname)))
                .append("&tocoord=").append(dlat).append(',').append(dlon)
                .append("&referer=").append(Uri.encode(context.getPackageName()));
        open(context, uri.toString(), PACKAGE_TENCENT);
    }

    private static boolean isInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that is
            // mapped to false.
            XUtil.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static void open(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // setPackage limits resolution to that one app. If the app is not installed, startActivity
        // throws, so callers check the matching is*Installed method first.
        intent.setPackage(packageName);
        // A non-Activity context, such as the Application, has no task to launch into, so NEW_TASK
        // is required.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Stops a missing name from being appended as the text null.
     */
    private static String nonNull(String text) {
        return text == null ? "" : text;
    }
}
