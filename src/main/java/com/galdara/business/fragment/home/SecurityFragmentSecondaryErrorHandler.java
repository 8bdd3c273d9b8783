/*
 * Stateless OnError bridge that routes each ErrorInfo to the static
 * SecurityFragment.handleSecondaryError instead of its main handleError.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * @see SecurityFragment#handleSecondaryError(ErrorInfo)
 */
public final class SecurityFragmentSecondaryErrorHandler implements OnError {
    public static final SecurityFragmentSecondaryErrorHandler INSTANCE = new SecurityFragmentSecondaryErrorHandler();

    private SecurityFragmentSecondaryErrorHandler() {}

    @Override
    public final void onError(ErrorInfo errorInfo) {
        // The static target may throw only unchecked exceptions, because this override has no
        // throws clause.
        SecurityFragment.handleSecondaryError(errorInfo);
    }
}
