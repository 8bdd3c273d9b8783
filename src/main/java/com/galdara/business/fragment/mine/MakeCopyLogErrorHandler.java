/*
 * Adapts OnError to MakeCopyLogFragment by forwarding each ErrorInfo to the captured fragment's
 * onLoadError.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class MakeCopyLogErrorHandler implements OnError {
    private final MakeCopyLogFragment fragment;

    public MakeCopyLogErrorHandler(MakeCopyLogFragment makeCopyLogFragment) {
        this.fragment = makeCopyLogFragment;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // Exceptions from onLoadError propagate to whoever invoked onError.
        this.fragment.onLoadError(errorInfo);
    }
}
