// Stand-in for AnyLayer's AnimatorHelper (per.goweii.anylayer.utils): the library is not served
// here (Maven Central).
package per.goweii.anylayer.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Slide animators for layer content: in from / out to the top or the bottom edge.
 */
public final class AnimatorHelper {

    private AnimatorHelper() {
    }

    public static Animator createTopInAnim(View target) {
        return ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, -target.getBottom(), 0f);
    }

    public static Animator createTopOutAnim(View target) {
        return ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, 0f, -target.getBottom());
    }

    public static Animator createBottomInAnim(View target) {
        return ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, target.getHeight(), 0f);
    }

    public static Animator createBottomOutAnim(View target) {
        return ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, 0f, target.getHeight());
    }
}
