/*
 * Adapts OnError to MineApprovalFragment by forwarding each ErrorInfo unchanged to the captured
 * fragment's showError.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class MineApprovalErrorHandler implements OnError {
    private final MineApprovalFragment fragment;

    public MineApprovalErrorHandler(MineApprovalFragment mineApprovalFragment) {
        this.fragment = mineApprovalFragment;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // Any exception from showError escapes to the caller through the throws Exception clause.
        this.fragment.showError(errorInfo);
    }
}
