/*
 * Passes each ErrorInfo from OnError to the secondary static error handler of
 * SafeSupervisorFragment, separate from the primary one.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final /* synthetic */ class SafeSupervisorSecondaryErrorHandler implements OnError {
    /**
     * Stateless, so this shared instance is the only one needed.
     */
    public static final /* synthetic */ SafeSupervisorSecondaryErrorHandler INSTANCE = new SafeSupervisorSecondaryErrorHandler();

    private /* synthetic */ SafeSupervisorSecondaryErrorHandler() {
    }

    @Override // com.galdara.business.core.http.OnError
    public final void onError(ErrorInfo errorInfo) {
        SafeSupervisorFragment.handleSafeSupervisorSecondaryError(errorInfo);
    }
}
