/*
 * Adapts OnError to MineApplyFragment by forwarding each ErrorInfo to the captured fragment's
 * showError.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class MineApplyErrorHandler implements OnError {
    private final MineApplyFragment fragment;

    public MineApplyErrorHandler(MineApplyFragment mineApplyFragment) {
        this.fragment = mineApplyFragment;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // Exceptions from showError propagate, because onError declares throws Exception.
        this.fragment.showError(errorInfo);
    }
}
