/*
 * Adapts OnError to the static PublicSecurityFragment.handleRefreshError, supplying the
 * RefreshLayout given at construction alongside each ErrorInfo.
 */
package com.galdara.business.fragment.home;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * @see PublicSecurityFragment#handleRefreshError(RefreshLayout, ErrorInfo)
 */
public final class PublicSecurityRefreshErrorHandler implements OnError {
    /**
     * Held per instance, so each layout needs a separate handler; PublicSecurityErrorHandler3
     * covers the layout-free path.
     */
    private final RefreshLayout refreshLayout;

    public PublicSecurityRefreshErrorHandler(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        PublicSecurityFragment.handleRefreshError(this.refreshLayout, errorInfo);
    }
}
