/*
 * Forwards each ErrorInfo delivered through OnError to the static error handler of
 * EnvironmentalSafetyFragment.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final /* synthetic */ class EnvironmentalSafetyErrorHandler2 implements OnError {
    /**
     * Callers reuse this one instance because the handler is stateless, and the private
     * constructor below stops a second instance being made.
     */
    public static final /* synthetic */ EnvironmentalSafetyErrorHandler2 INSTANCE = new EnvironmentalSafetyErrorHandler2();

    private /* synthetic */ EnvironmentalSafetyErrorHandler2() {
    }

    @Override // com.galdara.business.core.http.OnError
    public final void onError(ErrorInfo errorInfo) {
        EnvironmentalSafetyFragment.handleEnvironmentalSafetyError(errorInfo);
    }
}
