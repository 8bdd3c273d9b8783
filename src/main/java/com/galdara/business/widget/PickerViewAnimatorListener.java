/*
 * Drives a picker from an animator: at the start it sends a synthetic press at values[0] so that
 * later moves measure from there, and at the end it runs the release logic and clears the
 * animating flag; picker and values must be set before the animation starts.
 */
package com.galdara.business.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.MotionEvent;

class PickerViewAnimatorListener extends AnimatorListenerAdapter {
    float[] values;
    PickerView picker;

    @Override
    public void onAnimationEnd(Animator animator) {
        picker.handleUp(null);
        picker.animating = false;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        picker.handleDown(MotionEvent.obtain(System.currentTimeMillis(), 0, MotionEvent.ACTION_DOWN, 0, values[0], 0));
    }
}
