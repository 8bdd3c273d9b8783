/*
 * Passes each ErrorInfo from an OnError callback to FireSafetyFragment's primary static error
 * handler.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final /* synthetic */ class FireSafetyErrorHandler implements OnError {
    /**
     * There are no fields, so one shared instance serves all requests.
     */
    public static final /* synthetic */ FireSafetyErrorHandler INSTANCE = new FireSafetyErrorHandler();

    private /* synthetic */ FireSafetyErrorHandler() {
    }

    @Override // com.galdara.business.core.http.OnError
    public final void onError(ErrorInfo errorInfo) {
        FireSafetyFragment.handleFireSafetyError(errorInfo);
    }
}
