/*
 * Forwards each ErrorInfo to the captured ApplyVolunteerResultFragment's handleError.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class ApplyVolunteerResultErrorHandler implements OnError {
    private final ApplyVolunteerResultFragment fragment;

    public ApplyVolunteerResultErrorHandler(ApplyVolunteerResultFragment applyVolunteerResultFragment) {
        this.fragment = applyVolunteerResultFragment;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        this.fragment.handleError(errorInfo);
    }
}
