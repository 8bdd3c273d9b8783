// Stand-in for AMap's CameraUpdate (com.amap.api.maps): AMap's map draws through native code, which
// does not run under Robolectric; the stand-in map is a plain view that keeps what it is given.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/**
 * A change of the camera, made by {@link CameraUpdateFactory}.
 */
public final class CameraUpdate {

    /** Works the new camera out from the current one and the map view's size in pixels. */
    interface Change {
        CameraPosition apply(CameraPosition current, int width, int height);
    }

    private final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }

    CameraPosition apply(CameraPosition current, int width, int height) {
        return change.apply(current, width, height);
    }
}
