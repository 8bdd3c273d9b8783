// Stand-in for AMap's RegeocodeQuery (com.amap.api.services.geocoder): AMap's search needs its
// servers, so the stand-in answers through Android's Geocoder.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/**
 * A lookup of the address at a point, within a radius in metres.
 */
public class RegeocodeQuery {

    private final LatLonPoint point;
    private final float radius;
    private final String latLonType;

    /**
     * @param point      the point
     * @param radius     the search radius in metres
     * @param latLonType the coordinate system of the point ({@link GeocodeSearch#AMAP} or GPS)
     */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
        this.latLonType = latLonType;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public float getRadius() {
        return radius;
    }

    public String getLatLonType() {
        return latLonType;
    }
}
