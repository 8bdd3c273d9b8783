// Stand-in for AMap's Circle (com.amap.api.maps.model): AMap's map draws through native code, which
// does not run under Robolectric; the stand-in map is a plain view that keeps what it is given.
package com.amap.api.maps.model;

/**
 * A circle on the map.
 */
public final class Circle {

    private final CircleOptions options;

    public Circle(CircleOptions options) {
        this.options = options;
    }

    public LatLng getCenter() {
        return options.getCenter();
    }

    public double getRadius() {
        return options.getRadius();
    }
}
