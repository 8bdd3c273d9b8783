// Stand-in for RxLife's com.rxjava.rxlife.ObservableLife (RxLife is not served here).
package com.rxjava.rxlife;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * An Observable whose subscriptions are disposed when their scope ends (see {@link RxLife});
 * nothing is subscribed once it has ended.
 */
public final class ObservableLife<T> {

    private final Observable<T> upstream;
    private final Scope scope;

    ObservableLife(Observable<T> upstream, Scope scope) {
        this.upstream = upstream;
        this.scope = scope;
    }

    public Disposable subscribe(Consumer<? super T> onNext) {
        return subscribe(onNext, ObservableLife::onErrorMissing);
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        if (scope.isEnded()) {
            return Disposables.disposed();
        }
        Binding binding = new Binding(scope);
        Disposable disposable = upstream.doFinally(binding::release).subscribe(onNext, onError);
        binding.attach(disposable);
        return disposable;
    }

    private static void onErrorMissing(Throwable e) {
        RxJavaPlugins.onError(new OnErrorNotImplementedException(e));
    }

    /** Starts the scope once the subscription exists, and ends it once the subscription ends. */
    private static final class Binding {

        private final Scope scope;
        private boolean attached;
        private boolean released;

        Binding(Scope scope) {
            this.scope = scope;
        }

        synchronized void attach(Disposable d) {
            if (released || attached) {
                return;
            }
            attached = true;
            scope.onScopeStart(d);
        }

        synchronized void release() {
            if (released) {
                return;
            }
            released = true;
            if (attached) {
                scope.onScopeEnd();
            }
        }
    }
}
