/*
 * Forwards each ErrorInfo to the captured WorkerManagerFragment's instance method handleError;
 * WorkerManagerFallbackErrorHandler uses the static handleFallbackError instead.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class WorkerManagerErrorHandler2 implements OnError {
    private final WorkerManagerFragment fragment;

    public WorkerManagerErrorHandler2(WorkerManagerFragment workerManagerFragment) {
        this.fragment = workerManagerFragment;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // Exceptions from handleError propagate through throws Exception.
        this.fragment.handleError(errorInfo);
    }
}
