/*
 * Stateless adapter that sends every ErrorInfo to ChangeAvatarFragment's static
 * handleFallbackError, rather than to the handleError used by ChangeAvatarErrorHandler.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class ChangeAvatarFallbackErrorHandler implements OnError {
    public static final ChangeAvatarFallbackErrorHandler INSTANCE = new ChangeAvatarFallbackErrorHandler();

    /**
     * The constructor is private, so callers use INSTANCE.
     */
    private ChangeAvatarFallbackErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        ChangeAvatarFragment.handleFallbackError(errorInfo);
    }
}
