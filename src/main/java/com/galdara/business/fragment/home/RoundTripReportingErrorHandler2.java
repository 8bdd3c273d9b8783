/*
 * Stateless OnError bridge that passes each ErrorInfo to the static
 * RoundTripReportingFragment.handleError through one shared INSTANCE.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * @see RoundTripReportingFragment#handleError(ErrorInfo)
 */
public final class RoundTripReportingErrorHandler2 implements OnError {
    public static final RoundTripReportingErrorHandler2 INSTANCE = new RoundTripReportingErrorHandler2();

    /**
     * Private, so the handler is reached only through INSTANCE.
     */
    private RoundTripReportingErrorHandler2() {}

    @Override
    public final void onError(ErrorInfo errorInfo) {
        RoundTripReportingFragment.handleError(errorInfo);
    }
}
