/*
 * Passes each ErrorInfo to the static access$8100 method on SecurityFragment2, a different target
 * from those of SecurityErrorHandler and SecurityRefreshErrorHandler.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class SecurityReloadErrorHandler implements OnError {

    /**
     * The only object of this class, since the constructor is private.
     */
    public static final SecurityReloadErrorHandler INSTANCE = new SecurityReloadErrorHandler();

    private SecurityReloadErrorHandler() {
    }

    @Override
    public void onError(ErrorInfo errorInfo){ com.galdara.business.fragment.home.SecurityFragment2.access$8100(errorInfo); }


}
