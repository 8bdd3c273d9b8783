// Stand-in for AMap's Animation (com.amap.api.maps.model.animation): AMap's map draws through native
// code, which does not run under Robolectric; the stand-in map is a plain view that keeps what it
// is given.
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

/**
 * A marker animation: its length and pace.
 */
public abstract class Animation {

    private Interpolator interpolator;
    private long duration = 250;

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public long getDuration() {
        return duration;
    }
}
