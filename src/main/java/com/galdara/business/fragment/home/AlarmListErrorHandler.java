/*
 * Adapts OnError to one AlarmListFragment instance, routing each ErrorInfo to that fragment's
 * showError method.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * @see AlarmListFragment#showError(ErrorInfo)
 */
public final class AlarmListErrorHandler implements OnError {
    /**
     * Bound at construction, so each fragment needs its own handler.
     */
    private final AlarmListFragment fragment;

    public AlarmListErrorHandler(AlarmListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        fragment.showError(errorInfo);
    }
}
