/*
 * Passes each request error to onLoadError on the EpidemicPreventionNoticeFragment given to the
 * constructor.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class EpidemicPreventionNoticeErrorHandler implements OnError {
    /**
     * Fixed at construction, so every error this handler receives goes to that same fragment
     * instance.
     */
    private final EpidemicPreventionNoticeFragment fragment;

    public EpidemicPreventionNoticeErrorHandler(EpidemicPreventionNoticeFragment epidemicPreventionNoticeFragment) {
        this.fragment = epidemicPreventionNoticeFragment;
    }

    @Override // com.galdara.business.core.http.OnError
    public final void onError(ErrorInfo errorInfo) throws Exception {
        this.fragment.onLoadError(errorInfo);
    }
}
