// Stand-in for AMap's BitmapDescriptor (com.amap.api.maps.model): AMap's map draws through native
// code, which does not run under Robolectric; the stand-in map is a plain view that keeps what it
// is given.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

/**
 * A marker's picture: an app resource, a bitmap, or the default pin in a hue.
 */
public final class BitmapDescriptor {

    private final int resourceId;
    private final Bitmap bitmap;
    private final float hue;

    BitmapDescriptor(int resourceId, Bitmap bitmap, float hue) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
        this.hue = hue;
    }

    /** The picture's resource; 0 when it is not one. */
    public int getResourceId() {
        return resourceId;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The default pin's hue; NaN when the picture is not the default pin. */
    public float getHue() {
        return hue;
    }
}
