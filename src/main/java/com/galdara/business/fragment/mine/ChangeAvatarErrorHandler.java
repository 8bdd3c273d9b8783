/*
 * Stateless adapter that sends every ErrorInfo to ChangeAvatarFragment's static handleError.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class ChangeAvatarErrorHandler implements OnError {
    public static final ChangeAvatarErrorHandler INSTANCE = new ChangeAvatarErrorHandler();

    /**
     * The constructor is private, so INSTANCE is the only instance; it holds no state to share.
     */
    private ChangeAvatarErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        ChangeAvatarFragment.handleError(errorInfo);
    }
}
