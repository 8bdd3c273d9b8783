/*
 * Passes each ErrorInfo to the static access$8300 method on SecurityFragment2, distinct from the
 * access$7900 and access$8100 targets of its sibling handlers.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class SecurityRefreshErrorHandler implements OnError {

    /**
     * Shared object of a class with no fields.
     */
    public static final SecurityRefreshErrorHandler INSTANCE = new SecurityRefreshErrorHandler();

    private SecurityRefreshErrorHandler() {
    }

    @Override
    public void onError(ErrorInfo errorInfo){ com.galdara.business.fragment.home.SecurityFragment2.access$8300(errorInfo); }

}
