/*
 * Passes each ErrorInfo to the static access$7400 method on EnvironmentalSafetyFragment, so it
 * takes a different route from EnvironmentalSafetyErrorHandler, which calls access$7100.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class EnvironmentalSafetyLoadErrorHandler implements OnError {

    /**
     * Shared object; the class has no fields to hold state.
     */
    public static final EnvironmentalSafetyLoadErrorHandler INSTANCE = new EnvironmentalSafetyLoadErrorHandler();

    private EnvironmentalSafetyLoadErrorHandler() {
    }

    @Override
    public void onError(ErrorInfo errorInfo){ com.galdara.business.fragment.home.EnvironmentalSafetyFragment.access$7400(errorInfo); }

}
