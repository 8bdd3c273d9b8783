/*
 * Forwards an ErrorInfo, together with the RefreshLayout captured at construction, to
 * FireSafetyFragment's refresh error handler.
 */
package com.galdara.business.fragment.home;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final /* synthetic */ class FireSafetyRefreshErrorHandler implements OnError {
    /**
     * Bound once in the constructor, so a given handler always reports against this same layout.
     */
    private final /* synthetic */ RefreshLayout refreshLayout;

    public /* synthetic */ FireSafetyRefreshErrorHandler(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override // com.galdara.business.core.http.OnError
    public final void onError(ErrorInfo errorInfo) {
        FireSafetyFragment.handleFireSafetyRefreshError(this.refreshLayout, errorInfo);
    }
}
