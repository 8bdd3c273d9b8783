/*
 * Sends each request error to the static SaleActChildBaseFragment.onRequestError, so a single
 * stateless shared instance can be passed as any request's error callback.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class SaleActChildBaseErrorHandler implements OnError {
    public static final SaleActChildBaseErrorHandler INSTANCE = new SaleActChildBaseErrorHandler();

    private SaleActChildBaseErrorHandler() {
    }

    @Override // com.galdara.business.core.http.OnError
    public final void onError(ErrorInfo errorInfo) throws Exception {
        SaleActChildBaseFragment.onRequestError(errorInfo);
    }
}
