/*
 * Adapts OnError to one PersonPageStyleFragment instance, passing each ErrorInfo to that
 * fragment's handleError.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * @see PersonPageStyleFragment#handleError(ErrorInfo)
 */
public final class PersonPageStyleErrorHandler implements OnError {
    /**
     * The instance reference is required because handleError here is called on the fragment
     * object, not statically.
     */
    private final PersonPageStyleFragment fragment;

    public PersonPageStyleErrorHandler(PersonPageStyleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        fragment.handleError(errorInfo);
    }
}
