/*
 * Forwards each ErrorInfo to the onError method of the SecurityTabInnerFragment this handler was
 * built with.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final /* synthetic */ class SecurityTabInnerErrorHandler implements OnError {
    /**
     * Assigned only in the constructor, so errors always go to that one fragment, and a null value
     * fails at the first error.
     */
    private final /* synthetic */ SecurityTabInnerFragment fragment;

    public /* synthetic */ SecurityTabInnerErrorHandler(SecurityTabInnerFragment securityTabInnerFragment) {
        this.fragment = securityTabInnerFragment;
    }

    @Override // com.galdara.business.core.http.OnError
    public final void onError(ErrorInfo errorInfo) throws Exception {
        this.fragment.onError(errorInfo);
    }
}
