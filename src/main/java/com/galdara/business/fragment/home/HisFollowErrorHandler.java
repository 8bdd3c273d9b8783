/*
 * Passes every ErrorInfo to the onError method of the HisFollowFragment captured at construction.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final /* synthetic */ class HisFollowErrorHandler implements OnError {
    /**
     * Never reassigned, so a handler always reports to the same fragment, and a null value throws
     * only when onError runs.
     */
    private final /* synthetic */ HisFollowFragment fragment;

    public /* synthetic */ HisFollowErrorHandler(HisFollowFragment hisFollowFragment) {
        this.fragment = hisFollowFragment;
    }

    @Override // com.galdara.business.core.http.OnError
    public final void onError(ErrorInfo errorInfo) throws Exception {
        this.fragment.onError(errorInfo);
    }
}
