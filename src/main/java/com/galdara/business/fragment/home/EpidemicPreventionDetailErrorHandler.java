/*
 * Bridges the OnError callback to EpidemicPreventionDetailFragment's static error handler, handing
 * over the ErrorInfo unchanged.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final /* synthetic */ class EpidemicPreventionDetailErrorHandler implements OnError {
    /**
     * The handler carries no state, so this single instance can be passed to any number of
     * requests at once.
     */
    public static final /* synthetic */ EpidemicPreventionDetailErrorHandler INSTANCE = new EpidemicPreventionDetailErrorHandler();

    private /* synthetic */ EpidemicPreventionDetailErrorHandler() {
    }

    @Override // com.galdara.business.core.http.OnError
    public final void onError(ErrorInfo errorInfo) {
        EpidemicPreventionDetailFragment.handleEpidemicPreventionDetailError(errorInfo);
    }
}
