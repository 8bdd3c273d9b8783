/*
 * Stateless adapter that passes every ErrorInfo to SubmitLeaveFragment's static handleError.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class SubmitLeaveErrorHandler implements OnError {
    public static final SubmitLeaveErrorHandler INSTANCE = new SubmitLeaveErrorHandler();

    /**
     * The constructor is private, so INSTANCE is the only instance and holds no state.
     */
    private SubmitLeaveErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        SubmitLeaveFragment.handleError(errorInfo);
    }
}
