// Stand-in for AMap's TranslateAnimation (com.amap.api.maps.model.animation): AMap's map draws
// through native code, which does not run under Robolectric; the stand-in map is a plain view that
// keeps what it is given.
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.LatLng;

/**
 * Moves a marker toward a point; the pace decides how far it gets at each moment (the
 * interpolation 1 is the point).
 */
public class TranslateAnimation extends Animation {

    private final LatLng target;

    public TranslateAnimation(LatLng target) {
        this.target = target;
    }

    public LatLng getTarget() {
        return target;
    }
}
