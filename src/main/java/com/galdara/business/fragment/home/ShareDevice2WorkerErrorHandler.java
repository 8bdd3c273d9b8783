/*
 * Bridges OnError callbacks to ShareDevice2WorkerFragment's static error handler, passing the
 * ErrorInfo through unchanged.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final /* synthetic */ class ShareDevice2WorkerErrorHandler implements OnError {
    /**
     * No state is stored, so this single instance is shared by every request that uses it.
     */
    public static final /* synthetic */ ShareDevice2WorkerErrorHandler INSTANCE = new ShareDevice2WorkerErrorHandler();

    private /* synthetic */ ShareDevice2WorkerErrorHandler() {
    }

    @Override // com.galdara.business.core.http.OnError
    public final void onError(ErrorInfo errorInfo) {
        ShareDevice2WorkerFragment.handleShareDevice2WorkerError(errorInfo);
    }
}
