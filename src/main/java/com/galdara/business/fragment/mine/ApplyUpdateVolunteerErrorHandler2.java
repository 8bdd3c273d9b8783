/*
 * Adapts the OnError callback to ApplyUpdateVolunteerFragment by passing each ErrorInfo unchanged
 * to showErrorMessage, not to onUpdateFailed as the Alt handler does.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class ApplyUpdateVolunteerErrorHandler2 implements OnError {
    /**
     * The fragment captured at construction; every error this handler receives is sent to it.
     */
    private final ApplyUpdateVolunteerFragment fragment;

    public ApplyUpdateVolunteerErrorHandler2(ApplyUpdateVolunteerFragment applyUpdateVolunteerFragment) {
        this.fragment = applyUpdateVolunteerFragment;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        this.fragment.showErrorMessage(errorInfo);
    }
}
