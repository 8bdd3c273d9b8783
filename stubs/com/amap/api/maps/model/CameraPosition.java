// Stand-in for AMap's CameraPosition (com.amap.api.maps.model): AMap's map draws through native
// code, which does not run under Robolectric; the stand-in map is a plain view that keeps what it
// is given.
package com.amap.api.maps.model;

/**
 * Where the map looks: its centre, zoom level, tilt and bearing in degrees.
 */
public final class CameraPosition {

    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @Override
    public String toString() {
        return "target: " + target + ", zoom: " + zoom + ", tilt: " + tilt + ", bearing: " + bearing;
    }
}
