/*
 * Stateless adapter that passes every ErrorInfo to WriteLogFragment's static handleFallbackError
 * rather than to handleError.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class WriteLogFallbackErrorHandler implements OnError {
    public static final WriteLogFallbackErrorHandler INSTANCE = new WriteLogFallbackErrorHandler();

    /**
     * The constructor is private, so INSTANCE is the only instance and holds no state.
     */
    private WriteLogFallbackErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        WriteLogFragment.handleFallbackError(errorInfo);
    }
}
