/*
 * Stateless OnError bridge that sends each ErrorInfo to the static
 * PublicSecurityFragment.handleError via one shared INSTANCE.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * @see PublicSecurityFragment#handleError(ErrorInfo)
 */
public final class PublicSecurityErrorHandler3 implements OnError {
    public static final PublicSecurityErrorHandler3 INSTANCE = new PublicSecurityErrorHandler3();

    /**
     * Private constructor; use INSTANCE, since the handler carries no state.
     */
    private PublicSecurityErrorHandler3() {}

    @Override
    public final void onError(ErrorInfo errorInfo) {
        PublicSecurityFragment.handleError(errorInfo);
    }
}
