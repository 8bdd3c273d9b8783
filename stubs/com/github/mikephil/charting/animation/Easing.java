// Stand-in for MPAndroidChart's Easing (com.github.mikephil.charting.animation): the library is not served
// here (Maven Central). A chart renderer: it keeps what it is given and draws nothing more.
package com.github.mikephil.charting.animation;

/**
 * Easing curves for chart animations.
 */
public final class Easing {

    /** An easing curve: maps the elapsed fraction of an animation to its progress. */
    public interface EasingFunction {
        float getInterpolation(float input);
    }

    public static final EasingFunction EaseInOutQuad = input -> {
        float t = input * 2f;
        if (t < 1f) {
            return 0.5f * t * t;
        }
        t -= 1f;
        return -0.5f * (t * (t - 2f) - 1f);
    };

    private Easing() {
    }
}
