// Stand-in for AMap's Projection (com.amap.api.maps): AMap's map draws through native code, which
// does not run under Robolectric; the stand-in map is a plain view that keeps what it is given.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * Turns map points into pixels of the map view and back, in the Web Mercator projection of the
 * camera at the moment it was made (256 pixels span the world at zoom 0).
 */
public final class Projection {

    private static final double MAX_LATITUDE = 85.05112878;

    private final double worldSize;
    private final double centerX;
    private final double centerY;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.worldSize = 256 * Math.pow(2, camera.zoom);
        this.centerX = x(camera.target.longitude, worldSize);
        this.centerY = y(camera.target.latitude, worldSize);
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng point) {
        double px = x(point.longitude, worldSize) - centerX + width / 2.0;
        double py = y(point.latitude, worldSize) - centerY + height / 2.0;
        return new Point((int) Math.round(px), (int) Math.round(py));
    }

    public LatLng fromScreenLocation(Point point) {
        return latLng(point.x - width / 2.0 + centerX, point.y - height / 2.0 + centerY, worldSize);
    }

    static double x(double longitude, double worldSize) {
        return (longitude + 180) / 360 * worldSize;
    }

    static double y(double latitude, double worldSize) {
        double lat = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)));
        return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * worldSize;
    }

    static LatLng latLng(double x, double y, double worldSize) {
        double longitude = x / worldSize * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / worldSize))));
        return new LatLng(latitude, longitude);
    }
}
