/*
 * Forwards each ErrorInfo to the instance method onRequestError of the MakeMoneyFragment2 given at
 * construction, unlike MakeMoneyErrorHandler, which calls a static method.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class MakeMoneyRetryErrorHandler implements OnError {

    /**
     * Set once, so this handler always reports to the same fragment object.
     */
    private final MakeMoneyFragment2 fragment;

    public MakeMoneyRetryErrorHandler(MakeMoneyFragment2 makeMoneyFragment) {
        this.fragment = makeMoneyFragment;
    }
    @Override
    public void onError( ErrorInfo errorInfo) throws Exception {
        this.fragment.onRequestError(errorInfo);
    }
}
