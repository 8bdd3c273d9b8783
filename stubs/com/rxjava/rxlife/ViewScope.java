// Stand-in for RxLife's com.rxjava.rxlife.ViewScope (RxLife is not served here).
package com.rxjava.rxlife;

import android.view.View;

import io.reactivex.disposables.Disposable;

/**
 * A scope that ends when its view is detached from the window.
 */
final class ViewScope implements Scope, View.OnAttachStateChangeListener {

    private final View view;
    private Disposable disposable;

    ViewScope(View view) {
        this.view = view;
    }

    @Override
    public void onScopeStart(Disposable d) {
        disposable = d;
        LifecycleScope.onMain(() -> view.addOnAttachStateChangeListener(this));
    }

    @Override
    public void onScopeEnd() {
        LifecycleScope.onMain(() -> view.removeOnAttachStateChangeListener(this));
    }

    @Override
    public boolean isEnded() {
        return false;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        disposable.dispose();
        v.removeOnAttachStateChangeListener(this);
    }
}
