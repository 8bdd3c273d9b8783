// Stand-in for RxLife's com.rxjava.rxlife.RxLife (RxLife is not served here).
package com.rxjava.rxlife;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

/**
 * Ties a subscription to a scope: {@code observable.as(RxLife.as(owner)).subscribe(...)} is
 * disposed when the activity or fragment is destroyed, or when the view is detached.
 */
public final class RxLife {

    private RxLife() {
    }

    public static <T> RxConverter<T> as(LifecycleOwner owner) {
        return new RxConverter<>(new LifecycleScope(owner));
    }

    public static <T> RxConverter<T> as(View view) {
        return new RxConverter<>(new ViewScope(view));
    }
}
