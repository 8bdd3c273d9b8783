/*
 * Sends each request error to the static AddDeviceFragment.onRequestError, so one stateless shared
 * instance can serve as the error callback for any request.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class AddDeviceErrorHandler2 implements OnError {
    /**
     * The only instance, since the constructor is private.
     */
    public static final AddDeviceErrorHandler2 INSTANCE = new AddDeviceErrorHandler2();

    private AddDeviceErrorHandler2() {
    }

    @Override // com.galdara.business.core.http.OnError
    public final void onError(ErrorInfo errorInfo) throws Exception {
        AddDeviceFragment.onRequestError(errorInfo);
    }
}
