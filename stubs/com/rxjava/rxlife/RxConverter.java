// Stand-in for RxLife's com.rxjava.rxlife.RxConverter (RxLife is not served here).
package com.rxjava.rxlife;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;

/**
 * Turns an Observable into an {@link ObservableLife} bound to a scope.
 */
public final class RxConverter<T> implements ObservableConverter<T, ObservableLife<T>> {

    private final Scope scope;

    RxConverter(Scope scope) {
        this.scope = scope;
    }

    @Override
    public ObservableLife<T> apply(Observable<T> upstream) {
        return new ObservableLife<>(upstream, scope);
    }
}
