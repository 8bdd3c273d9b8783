/*
 * Forwards each ErrorInfo to SafeSupervisorFragment's primary static error handler.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final /* synthetic */ class SafeSupervisorErrorHandler2 implements OnError {
    /**
     * Holds no state, so one instance made once at class load serves every request.
     */
    public static final /* synthetic */ SafeSupervisorErrorHandler2 INSTANCE = new SafeSupervisorErrorHandler2();

    private /* synthetic */ SafeSupervisorErrorHandler2() {
    }

    @Override // com.galdara.business.core.http.OnError
    public final void onError(ErrorInfo errorInfo) {
        SafeSupervisorFragment.handleSafeSupervisorError(errorInfo);
    }
}
