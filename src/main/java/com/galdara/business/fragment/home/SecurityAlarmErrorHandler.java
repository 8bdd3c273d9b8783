/*
 * Relays each ErrorInfo to showError on the SecurityAlarmFragment captured when the handler was
 * created.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final /* synthetic */ class SecurityAlarmErrorHandler implements OnError {
    private final /* synthetic */ SecurityAlarmFragment fragment;

    public /* synthetic */ SecurityAlarmErrorHandler(SecurityAlarmFragment securityAlarmFragment) {
        this.fragment = securityAlarmFragment;
    }

    @Override // com.galdara.business.core.http.OnError
    public final void onError(ErrorInfo errorInfo) throws Exception {
        this.fragment.showError(errorInfo);
    }
}
