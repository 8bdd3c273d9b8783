// Stand-in for RxLife's com.rxjava.rxlife.RxLife (RxLife is not served here).
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

/**
 * Ties a subscription to a lifecycle: {@code observable.as(RxLife.as(owner)).subscribe(...)} is
 * disposed when the owner is destroyed.
 */
public final class RxLife {

    private RxLife() {
    }

    public static <T> RxConverter<T> as(LifecycleOwner owner) {
        return new RxConverter<>(owner);
    }
}
