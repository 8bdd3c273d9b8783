// Stand-in for AMap's LatLonPoint (com.amap.api.services.core): AMap's search needs its servers, so
// the stand-in answers through Android's Geocoder.
package com.amap.api.services.core;

/**
 * A point by latitude and longitude, as the searches take and give it.
 */
public class LatLonPoint {

    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
