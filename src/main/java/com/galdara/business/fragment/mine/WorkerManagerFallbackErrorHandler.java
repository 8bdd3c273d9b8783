/*
 * Stateless adapter that sends every ErrorInfo to WorkerManagerFragment's static
 * handleFallbackError, with no fragment reference needed.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class WorkerManagerFallbackErrorHandler implements OnError {
    public static final WorkerManagerFallbackErrorHandler INSTANCE = new WorkerManagerFallbackErrorHandler();

    /**
     * The constructor is private, so INSTANCE is the only instance and holds no state.
     */
    private WorkerManagerFallbackErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        WorkerManagerFragment.handleFallbackError(errorInfo);
    }
}
