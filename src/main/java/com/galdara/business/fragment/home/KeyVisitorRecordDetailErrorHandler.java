/*
 * Sends each request error to the static KeyVisitorRecordDetailFragment.onRequestError, so one
 * stateless shared instance can serve as the error callback wherever it is needed.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class KeyVisitorRecordDetailErrorHandler implements OnError {
    public static final KeyVisitorRecordDetailErrorHandler INSTANCE = new KeyVisitorRecordDetailErrorHandler();

    private KeyVisitorRecordDetailErrorHandler() {
    }

    @Override // com.galdara.business.core.http.OnError
    public final void onError(ErrorInfo errorInfo) throws Exception {
        KeyVisitorRecordDetailFragment.onRequestError(errorInfo);
    }
}
