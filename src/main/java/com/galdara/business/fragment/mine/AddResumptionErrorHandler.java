/*
 * Passes each HTTP ErrorInfo straight to AddResumptionApplicationFragment.access$7200. The
 * constructor is private, so INSTANCE is the only instance, and it holds no state.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class AddResumptionErrorHandler implements OnError {
    public static final AddResumptionErrorHandler INSTANCE = new AddResumptionErrorHandler();

    private AddResumptionErrorHandler() {}

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        AddResumptionApplicationFragment.access$7200(errorInfo);
    }
}
