/*
 * Forwards each ErrorInfo to showError on the TrendsFragment supplied at construction; exceptions
 * from showError propagate out of onError.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class TrendsErrorHandler implements OnError {

    /**
     * Set once, so every error this handler receives goes to this fragment.
     */
    private final TrendsFragment fragment;

    public TrendsErrorHandler(TrendsFragment trendsFragment) {
        this.fragment = trendsFragment;
    }
    @Override
    public void onError( ErrorInfo errorInfo) throws Exception {
        this.fragment.showError(errorInfo);
    }
}
