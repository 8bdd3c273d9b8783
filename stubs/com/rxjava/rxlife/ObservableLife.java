// Stand-in for RxLife's com.rxjava.rxlife.ObservableLife (RxLife is not served here).
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * An Observable whose subscriptions are disposed when the lifecycle owner is destroyed; nothing is
 * subscribed once it already is.
 */
public final class ObservableLife<T> {

    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    public Disposable subscribe() {
        return subscribe(t -> { }, ObservableLife::onErrorMissing, () -> { });
    }

    public Disposable subscribe(Consumer<? super T> onNext) {
        return subscribe(onNext, ObservableLife::onErrorMissing, () -> { });
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(onNext, onError, () -> { });
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return Disposables.disposed();
        }
        Binding binding = new Binding(owner);
        Disposable disposable = upstream.doFinally(binding::release).subscribe(onNext, onError, onComplete);
        binding.attach(disposable);
        return disposable;
    }

    public void subscribe(Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        Binding binding = new Binding(owner);
        upstream.doOnSubscribe(binding::attach).doFinally(binding::release).subscribe(observer);
    }

    private static void onErrorMissing(Throwable e) {
        RxJavaPlugins.onError(new OnErrorNotImplementedException(e));
    }

    /** Watches the owner while a subscription runs and disposes it on destroy. */
    private static final class Binding implements LifecycleEventObserver {

        private static final Handler MAIN = new Handler(Looper.getMainLooper());

        private final LifecycleOwner owner;
        private Disposable disposable;
        private boolean released;

        Binding(LifecycleOwner owner) {
            this.owner = owner;
        }

        synchronized void attach(Disposable d) {
            if (released || disposable != null) {
                return;
            }
            disposable = d;
            onMain(() -> owner.getLifecycle().addObserver(this));
        }

        synchronized void release() {
            if (released) {
                return;
            }
            released = true;
            if (disposable != null) {
                onMain(() -> owner.getLifecycle().removeObserver(this));
            }
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                Disposable d;
                synchronized (this) {
                    d = disposable;
                }
                if (d != null) {
                    d.dispose();
                }
            }
        }

        private static void onMain(Runnable runnable) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runnable.run();
            } else {
                MAIN.post(runnable);
            }
        }
    }
}
