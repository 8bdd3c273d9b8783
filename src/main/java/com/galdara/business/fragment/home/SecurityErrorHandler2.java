/*
 * Sends each ErrorInfo from an OnError callback to SecurityFragment's static error handler.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final /* synthetic */ class SecurityErrorHandler2 implements OnError {
    /**
     * There are no fields, so one shared instance serves all requests.
     */
    public static final /* synthetic */ SecurityErrorHandler2 INSTANCE = new SecurityErrorHandler2();

    private /* synthetic */ SecurityErrorHandler2() {
    }

    @Override // com.galdara.business.core.http.OnError
    public final void onError(ErrorInfo errorInfo) {
        SecurityFragment.handleSecurityError(errorInfo);
    }
}
