/*
 * Forwards each ErrorInfo to showError on the PeripheryResidentFragment passed to the constructor;
 * exceptions from showError propagate out of onError.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class PeripheryResidentErrorHandler implements OnError {

    /**
     * Held for the handler's lifetime, so every error it receives goes to this one fragment.
     */
    private final PeripheryResidentFragment fragment;

    public PeripheryResidentErrorHandler(PeripheryResidentFragment peripheryResidentFragment) {
        this.fragment = peripheryResidentFragment;
    }
    @Override
    public void onError( ErrorInfo errorInfo) throws Exception {
        this.fragment.showError(errorInfo);
    }
}
