/*
 * Stateless OnError bridge for RoundTripReportingFragment's second error path, forwarding each
 * ErrorInfo to the static handleSecondaryError.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * @see RoundTripReportingFragment#handleSecondaryError(ErrorInfo)
 */
public final class RoundTripReportingSecondaryErrorHandler implements OnError {
    public static final RoundTripReportingSecondaryErrorHandler INSTANCE = new RoundTripReportingSecondaryErrorHandler();

    private RoundTripReportingSecondaryErrorHandler() {}

    @Override
    public final void onError(ErrorInfo errorInfo) {
        // This class has the same shape as RoundTripReportingErrorHandler2, and only the target
        // method differs, so choose the handler by which path should react.
        RoundTripReportingFragment.handleSecondaryError(errorInfo);
    }
}
