/*
 * Passes each ErrorInfo from the OnError callback to the static access$7900 method on
 * SecurityFragment2.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class SecurityErrorHandler implements OnError {

    /**
     * The class has no fields, and the private constructor makes this its only instance.
     */
    public static final SecurityErrorHandler INSTANCE = new SecurityErrorHandler();

    private SecurityErrorHandler() {
    }

    @Override
    public void onError(ErrorInfo errorInfo){ com.galdara.business.fragment.home.SecurityFragment2.access$7900(errorInfo); }


}
