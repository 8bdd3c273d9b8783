/*
 * Passes each ErrorInfo from the OnError callback to the static access$7100 method on
 * EnvironmentalSafetyFragment, through one shared field-less instance.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class EnvironmentalSafetyErrorHandler implements OnError {

    /**
     * The private constructor below keeps this as the only object of this class.
     */
    public static final EnvironmentalSafetyErrorHandler INSTANCE = new EnvironmentalSafetyErrorHandler();

    private EnvironmentalSafetyErrorHandler() {
    }

    @Override
    public void onError(ErrorInfo errorInfo){ com.galdara.business.fragment.home.EnvironmentalSafetyFragment.access$7100(errorInfo); }


}
