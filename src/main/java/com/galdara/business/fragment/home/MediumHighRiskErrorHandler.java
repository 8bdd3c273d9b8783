/*
 * Relays each ErrorInfo to onRequestError on the MediumHighRiskFragment held by this handler,
 * rather than to a static method.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final /* synthetic */ class MediumHighRiskErrorHandler implements OnError {
    private final /* synthetic */ MediumHighRiskFragment fragment;

    public /* synthetic */ MediumHighRiskErrorHandler(MediumHighRiskFragment mediumHighRiskFragment) {
        this.fragment = mediumHighRiskFragment;
    }

    @Override // com.galdara.business.core.http.OnError
    public final void onError(ErrorInfo errorInfo) throws Exception {
        this.fragment.onRequestError(errorInfo);
    }
}
