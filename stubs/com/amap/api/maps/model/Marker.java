// Stand-in for AMap's Marker (com.amap.api.maps.model): AMap's map draws through native code, which
// does not run under Robolectric; the stand-in map is a plain view that keeps what it is given.
package com.amap.api.maps.model;

import android.animation.ValueAnimator;
import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;

/**
 * A marker on the map: at a point, or pinned to a screen pixel so that it stays there while the
 * map moves under it. It can move by its animation and show its info window.
 */
public final class Marker {

    private final AMap map;
    private final MarkerOptions options;
    private LatLng position;
    private Point pixelPosition;
    private Animation animation;
    private ValueAnimator running;

    /** Made by {@link AMap#addMarker}. */
    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
        this.position = options.getPosition();
    }

    /** Where the marker is now: its point, or the point under its pinned pixel. */
    public LatLng getPosition() {
        if (pixelPosition != null) {
            return map.getProjection().fromScreenLocation(pixelPosition);
        }
        return position;
    }

    /** Pins the marker to a pixel of the map view. */
    public void setPositionByPixels(int x, int y) {
        pixelPosition = new Point(x, y);
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    /** The options the marker was made from. */
    public MarkerOptions getOptions() {
        return options;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /**
     * Runs the animation set; true when there was one to run.
     */
    public boolean startAnimation() {
        if (!(animation instanceof TranslateAnimation)) {
            return false;
        }
        if (running != null) {
            running.cancel();
        }
        LatLng target = ((TranslateAnimation) animation).getTarget();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(animation.getDuration());
        if (animation.getInterpolator() != null) {
            animator.setInterpolator(animation.getInterpolator());
        }
        if (pixelPosition != null) {
            Point from = new Point(pixelPosition);
            Point to = map.getProjection().toScreenLocation(target);
            animator.addUpdateListener(a -> {
                float f = (float) a.getAnimatedValue();
                pixelPosition = new Point(Math.round(from.x + (to.x - from.x) * f), Math.round(from.y + (to.y - from.y) * f));
            });
        } else if (position != null) {
            LatLng from = position;
            animator.addUpdateListener(a -> {
                float f = (float) a.getAnimatedValue();
                position = new LatLng(from.latitude + (target.latitude - from.latitude) * f,
                        from.longitude + (target.longitude - from.longitude) * f);
            });
        }
        running = animator;
        animator.start();
        return true;
    }

    /** Shows this marker's info window over the map, in place of any other. */
    public void showInfoWindow() {
        map.showInfoWindowOf(this);
    }
}
