/*
 * Adapts OnError to one WaitMeApprovalFragment by forwarding each ErrorInfo to that fragment's
 * showError2. The fragment is fixed at construction, and the handler keeps no other state.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class WaitMeApprovalErrorHandler implements OnError {
    private final WaitMeApprovalFragment waitMeApprovalFragment;

    public WaitMeApprovalErrorHandler(WaitMeApprovalFragment waitMeApprovalFragment) {
        this.waitMeApprovalFragment = waitMeApprovalFragment;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        waitMeApprovalFragment.showError2(errorInfo);
    }
}
