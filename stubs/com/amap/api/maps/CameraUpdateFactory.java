// Stand-in for AMap's CameraUpdateFactory (com.amap.api.maps): AMap's map draws through native
// code, which does not run under Robolectric; the stand-in map is a plain view that keeps what it
// is given.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Makes camera changes.
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate changeLatLng(LatLng target) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(target, c.zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(target, zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((c, w, h) -> position);
    }

    /**
     * Centres the rectangle and zooms so that it fits in the map view less the padding on each
     * side (the zoom stays when the view has no size yet).
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((c, w, h) -> {
            double west = Projection.x(bounds.southwest.longitude, 256);
            double east = Projection.x(bounds.northeast.longitude, 256);
            double north = Projection.y(bounds.northeast.latitude, 256);
            double south = Projection.y(bounds.southwest.latitude, 256);
            LatLng center = Projection.latLng((west + east) / 2, (north + south) / 2, 256);
            float zoom = c.zoom;
            double spanX = Math.abs(east - west);
            double spanY = Math.abs(south - north);
            int availableX = w - 2 * padding;
            int availableY = h - 2 * padding;
            if (availableX > 0 && availableY > 0) {
                double zoomX = spanX > 0 ? Math.log(availableX / spanX) / Math.log(2) : Double.MAX_VALUE;
                double zoomY = spanY > 0 ? Math.log(availableY / spanY) / Math.log(2) : Double.MAX_VALUE;
                zoom = (float) Math.min(zoomX, zoomY);
            }
            return new CameraPosition(center, zoom, c.tilt, c.bearing);
        });
    }
}
