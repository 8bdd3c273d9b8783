// Stand-in for AMap's PoiItem (com.amap.api.services.core): AMap's search needs its servers, so the
// stand-in answers through Android's Geocoder.
package com.amap.api.services.core;

/**
 * A place found by a search: its name and point.
 */
public class PoiItem {

    private final LatLonPoint latLonPoint;
    private final String title;

    public PoiItem(LatLonPoint latLonPoint, String title) {
        this.latLonPoint = latLonPoint;
        this.title = title;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return title;
    }
}
