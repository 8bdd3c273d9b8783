/*
 * Stateless adapter that sends every ErrorInfo to SubmitLeaveFragment's static
 * handleFallbackError, instead of the handleError used by SubmitLeaveErrorHandler.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class SubmitLeaveFallbackErrorHandler implements OnError {
    public static final SubmitLeaveFallbackErrorHandler INSTANCE = new SubmitLeaveFallbackErrorHandler();

    /**
     * The constructor is private, so callers share INSTANCE.
     */
    private SubmitLeaveFallbackErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        SubmitLeaveFragment.handleFallbackError(errorInfo);
    }
}
