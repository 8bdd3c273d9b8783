/*
 * Adapts the OnError callback to ApplyUpdateVolunteerFragment by forwarding each ErrorInfo
 * unchanged to that fragment's onUpdateFailed.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class ApplyUpdateVolunteerAltErrorHandler implements OnError {
    private final ApplyUpdateVolunteerFragment fragment;

    public ApplyUpdateVolunteerAltErrorHandler(ApplyUpdateVolunteerFragment applyUpdateVolunteerFragment) {
        this.fragment = applyUpdateVolunteerFragment;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // Any exception from onUpdateFailed propagates out, because onError declares throws
        // Exception.
        this.fragment.onUpdateFailed(errorInfo);
    }
}
