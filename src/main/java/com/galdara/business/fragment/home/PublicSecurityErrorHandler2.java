/*
 * Delivers each ErrorInfo from an OnError callback to PublicSecurityFragment's static error
 * handler.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final /* synthetic */ class PublicSecurityErrorHandler2 implements OnError {
    /**
     * Keeps no fields, so this one instance is reused wherever the callback is needed.
     */
    public static final /* synthetic */ PublicSecurityErrorHandler2 INSTANCE = new PublicSecurityErrorHandler2();

    private /* synthetic */ PublicSecurityErrorHandler2() {
    }

    @Override // com.galdara.business.core.http.OnError
    public final void onError(ErrorInfo errorInfo) {
        PublicSecurityFragment.handlePublicSecurityError(errorInfo);
    }
}
