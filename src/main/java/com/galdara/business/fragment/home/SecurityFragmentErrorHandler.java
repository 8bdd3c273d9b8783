/*
 * Stateless OnError bridge forwarding each ErrorInfo to the static SecurityFragment.handleError,
 * exposed as one shared INSTANCE.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * @see SecurityFragment#handleError(ErrorInfo)
 */
public final class SecurityFragmentErrorHandler implements OnError {
    public static final SecurityFragmentErrorHandler INSTANCE = new SecurityFragmentErrorHandler();

    /**
     * Private to keep INSTANCE the sole handler of this type.
     */
    private SecurityFragmentErrorHandler() {}

    @Override
    public final void onError(ErrorInfo errorInfo) {
        SecurityFragment.handleError(errorInfo);
    }
}
