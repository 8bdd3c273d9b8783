/*
 * Turns each animated value into a synthetic event with that value as its y and passes it to the
 * picker's move handling, so an animator scrolls the wheel just as a drag does.
 */
package com.galdara.business.widget;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

class PickerViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    PickerView picker;

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float v = (float) animator.getAnimatedValue();
        picker.handleMove(MotionEvent.obtain(System.currentTimeMillis(), 0, MotionEvent.ACTION_DOWN, 0, v, 0));
    }
}
