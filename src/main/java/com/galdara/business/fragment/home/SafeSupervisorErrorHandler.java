/*
 * Passes each ErrorInfo from the OnError callback to the static access$7500 method on
 * SafeSupervisorFragment.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class SafeSupervisorErrorHandler implements OnError {

    /**
     * The class has no fields, and the private constructor keeps this as its only object.
     */
    public static final SafeSupervisorErrorHandler INSTANCE = new SafeSupervisorErrorHandler();

    private SafeSupervisorErrorHandler() {
    }

    @Override
    public void onError(ErrorInfo errorInfo){ com.galdara.business.fragment.home.SafeSupervisorFragment.access$7500(errorInfo); }

}
