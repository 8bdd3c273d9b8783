/*
 * Passes each request error to onLoadFailed on the KeyVisitorFilingRecordFragment given to the
 * constructor.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class KeyVisitorFilingRecordErrorHandler implements OnError {
    /**
     * Fixed at construction, so one handler always reports to one fragment instance.
     */
    private final KeyVisitorFilingRecordFragment fragment;

    public KeyVisitorFilingRecordErrorHandler(KeyVisitorFilingRecordFragment keyVisitorFilingRecordFragment) {
        this.fragment = keyVisitorFilingRecordFragment;
    }

    @Override // com.galdara.business.core.http.OnError
    public final void onError(ErrorInfo errorInfo) throws Exception {
        this.fragment.onLoadFailed(errorInfo);
    }
}
