// Stand-in for RxLife's com.rxjava.rxlife.Scope (RxLife is not served here).
package com.rxjava.rxlife;

import io.reactivex.disposables.Disposable;

/**
 * What a subscription is tied to: it disposes the subscription when it ends.
 */
public interface Scope {

    /** Starts watching; {@code disposable} is disposed when the scope ends. */
    void onScopeStart(Disposable disposable);

    /** The subscription ended by itself: stop watching. */
    void onScopeEnd();

    /** Whether the scope has already ended, so that nothing should be subscribed. */
    boolean isEnded();
}
