/*
 * Routes each OnError callback to RoundTripReportingFragment's static error handler with the
 * ErrorInfo unchanged.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final /* synthetic */ class RoundTripReportingErrorHandler implements OnError {
    /**
     * Stateless, so the single instance is shared across requests, and the private constructor
     * stops others.
     */
    public static final /* synthetic */ RoundTripReportingErrorHandler INSTANCE = new RoundTripReportingErrorHandler();

    private /* synthetic */ RoundTripReportingErrorHandler() {
    }

    @Override // com.galdara.business.core.http.OnError
    public final void onError(ErrorInfo errorInfo) {
        RoundTripReportingFragment.handleRoundTripError(errorInfo);
    }
}
