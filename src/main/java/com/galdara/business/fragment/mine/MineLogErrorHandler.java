/*
 * Adapts OnError to one MineLogFragment by forwarding each ErrorInfo to that fragment's
 * onLoadError. The fragment is fixed at construction for the handler's whole lifetime.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class MineLogErrorHandler implements OnError {
    private final MineLogFragment mineLogFragment;

    public MineLogErrorHandler(MineLogFragment mineLogFragment) {
        this.mineLogFragment = mineLogFragment;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        mineLogFragment.onLoadError(errorInfo);
    }
}
