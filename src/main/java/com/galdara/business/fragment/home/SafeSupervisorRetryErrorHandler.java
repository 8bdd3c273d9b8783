/*
 * Passes each ErrorInfo to the static access$7700 method on SafeSupervisorFragment, a different
 * target from the access$7500 used by SafeSupervisorErrorHandler.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class SafeSupervisorRetryErrorHandler implements OnError {

    /**
     * Shared object, kept unique by the private constructor.
     */
    public static final SafeSupervisorRetryErrorHandler INSTANCE = new SafeSupervisorRetryErrorHandler();

    private SafeSupervisorRetryErrorHandler() {
    }

    @Override
    public void onError(ErrorInfo errorInfo){  com.galdara.business.fragment.home.SafeSupervisorFragment.access$7700(errorInfo); }

}
