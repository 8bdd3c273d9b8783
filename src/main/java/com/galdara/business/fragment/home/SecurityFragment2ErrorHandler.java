/*
 * Sends each request error to the static SecurityFragment2.onRequestError, so a single stateless
 * shared instance can be passed as any request's error callback.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class SecurityFragment2ErrorHandler implements OnError {
    public static final SecurityFragment2ErrorHandler INSTANCE = new SecurityFragment2ErrorHandler();

    private SecurityFragment2ErrorHandler() {
    }

    @Override // com.galdara.business.core.http.OnError
    public final void onError(ErrorInfo errorInfo) throws Exception {
        SecurityFragment2.onRequestError(errorInfo);
    }
}
