// Stand-in for AMap's AMapLocationListener (com.amap.api.location): AMap's location needs its
// servers, so the stand-in reports the device's location from Android's LocationManager.
package com.amap.api.location;

/**
 * Hears each location (or failure) the client reports.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
