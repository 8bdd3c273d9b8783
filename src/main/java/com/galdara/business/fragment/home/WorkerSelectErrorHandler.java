/*
 * Hands each ErrorInfo to handleError on the WorkerSelectFragment captured at construction.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final /* synthetic */ class WorkerSelectErrorHandler implements OnError {
    private final /* synthetic */ WorkerSelectFragment fragment;

    public /* synthetic */ WorkerSelectErrorHandler(WorkerSelectFragment workerSelectFragment) {
        this.fragment = workerSelectFragment;
    }

    @Override // com.galdara.business.core.http.OnError
    public final void onError(ErrorInfo errorInfo) throws Exception {
        this.fragment.handleError(errorInfo);
    }
}
