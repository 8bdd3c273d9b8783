/*
 * Forwards each ErrorInfo reported through OnError to showError on the ContainmentAreaFragment
 * supplied at construction, and lets any exception from that call propagate out of onError.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class ContainmentAreaErrorHandler implements OnError {

    /**
     * Held for the handler's whole lifetime, so the handler keeps that fragment reachable.
     */
    private final ContainmentAreaFragment fragment;

    public ContainmentAreaErrorHandler(ContainmentAreaFragment containmentAreaFragment) {
        this.fragment = containmentAreaFragment;
    }
    @Override
    public void onError( ErrorInfo errorInfo) throws Exception {
        this.fragment.showError(errorInfo);
    }
}
