/*
 * Sends each request error to the static SafeCheckDetailFragment.onRequestError, so a single
 * stateless shared instance can be passed as any request's error callback.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class SafeCheckDetailErrorHandler2 implements OnError {
    public static final SafeCheckDetailErrorHandler2 INSTANCE = new SafeCheckDetailErrorHandler2();

    private SafeCheckDetailErrorHandler2() {
    }

    @Override // com.galdara.business.core.http.OnError
    public final void onError(ErrorInfo errorInfo) throws Exception {
        SafeCheckDetailFragment.onRequestError(errorInfo);
    }
}
