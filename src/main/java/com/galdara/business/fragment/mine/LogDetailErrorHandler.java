/*
 * Stateless adapter that passes every ErrorInfo to LogDetailFragment's static handleError.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class LogDetailErrorHandler implements OnError {
    public static final LogDetailErrorHandler INSTANCE = new LogDetailErrorHandler();

    /**
     * The constructor is private, so INSTANCE is the single shared object; no fields means nothing
     * is shared between callers.
     */
    private LogDetailErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        LogDetailFragment.handleError(errorInfo);
    }
}
