/*
 * Adapts OnError to MineCommitFragment by forwarding each ErrorInfo to the captured fragment's
 * onLoadError.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class MineCommitErrorHandler implements OnError {
    private final MineCommitFragment fragment;

    public MineCommitErrorHandler(MineCommitFragment mineCommitFragment) {
        this.fragment = mineCommitFragment;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // Exceptions from onLoadError propagate, as onError declares throws Exception.
        this.fragment.onLoadError(errorInfo);
    }
}
