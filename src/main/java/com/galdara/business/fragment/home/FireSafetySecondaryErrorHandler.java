/*
 * Sends each ErrorInfo from OnError to the secondary static error handler of FireSafetyFragment,
 * separate from the primary and tertiary ones.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final /* synthetic */ class FireSafetySecondaryErrorHandler implements OnError {
    /**
     * Stateless, so one shared instance is reused.
     */
    public static final /* synthetic */ FireSafetySecondaryErrorHandler INSTANCE = new FireSafetySecondaryErrorHandler();

    private /* synthetic */ FireSafetySecondaryErrorHandler() {
    }

    @Override // com.galdara.business.core.http.OnError
    public final void onError(ErrorInfo errorInfo) {
        FireSafetyFragment.handleFireSafetySecondaryError(errorInfo);
    }
}
