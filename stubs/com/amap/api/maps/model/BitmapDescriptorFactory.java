// Stand-in for AMap's BitmapDescriptorFactory (com.amap.api.maps.model): AMap's map draws through
// native code, which does not run under Robolectric; the stand-in map is a plain view that keeps
// what it is given.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

/**
 * Makes marker pictures.
 */
public final class BitmapDescriptorFactory {

    public static final float HUE_RED = 0.0f;

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId, null, Float.NaN);
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(0, bitmap, Float.NaN);
    }

    /** The default pin in the hue (0 to 360 degrees). */
    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(0, null, hue);
    }
}
