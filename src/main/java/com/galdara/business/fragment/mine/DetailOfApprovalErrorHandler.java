/*
 * Passes each HTTP ErrorInfo straight to DetailOfApprovalFragment.access$7100. The constructor is
 * private, so INSTANCE is the only instance, and it holds no state.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class DetailOfApprovalErrorHandler implements OnError {
    public static final DetailOfApprovalErrorHandler INSTANCE = new DetailOfApprovalErrorHandler();

    private DetailOfApprovalErrorHandler() {}

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        DetailOfApprovalFragment.access$7100(errorInfo);
    }
}
