/*
 * Stateless adapter that passes every ErrorInfo to AskForLeaveDetailFragment's static handleError.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class AskForLeaveDetailErrorHandler implements OnError {
    public static final AskForLeaveDetailErrorHandler INSTANCE = new AskForLeaveDetailErrorHandler();

    /**
     * The constructor is private, so INSTANCE is the only object; it has no fields, so one shared
     * instance serves every caller.
     */
    private AskForLeaveDetailErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        AskForLeaveDetailFragment.handleError(errorInfo);
    }
}
