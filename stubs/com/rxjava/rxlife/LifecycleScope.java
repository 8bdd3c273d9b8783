// Stand-in for RxLife's com.rxjava.rxlife.LifecycleScope (RxLife is not served here).
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.Disposable;

/**
 * A scope that ends when its lifecycle owner (an activity or fragment) is destroyed.
 */
final class LifecycleScope implements Scope, LifecycleEventObserver {

    private final LifecycleOwner owner;
    private Disposable disposable;

    LifecycleScope(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onScopeStart(Disposable d) {
        disposable = d;
        onMain(() -> owner.getLifecycle().addObserver(this));
    }

    @Override
    public void onScopeEnd() {
        onMain(() -> owner.getLifecycle().removeObserver(this));
    }

    @Override
    public boolean isEnded() {
        return owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Only ON_DESTROY ends this scope, unlike RxLife, whose LifecycleScope can be given an
        // earlier ending event such as ON_STOP.
        if (event == Lifecycle.Event.ON_DESTROY) {
            disposable.dispose();
            source.getLifecycle().removeObserver(this);
        }
    }

    static void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
