/*
 * Stateless OnError bridge sending each ErrorInfo to the static
 * EpidemicPreventionDetailFragment.handleError, available as the single INSTANCE below.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * @see EpidemicPreventionDetailFragment#handleError(ErrorInfo)
 */
public final class EpidemicPreventionDetailErrorHandler2 implements OnError {
    public static final EpidemicPreventionDetailErrorHandler2 INSTANCE = new EpidemicPreventionDetailErrorHandler2();

    /**
     * Private, so callers share INSTANCE rather than allocating a handler for each use.
     */
    private EpidemicPreventionDetailErrorHandler2() {}

    @Override
    public final void onError(ErrorInfo errorInfo) {
        EpidemicPreventionDetailFragment.handleError(errorInfo);
    }
}
