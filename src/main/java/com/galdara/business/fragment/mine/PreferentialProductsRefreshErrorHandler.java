/*
 * Holds a RefreshLayout instead of a fragment, and passes it together with each ErrorInfo to
 * PreferentialProductsFragment's static onRefreshError.
 */
package com.galdara.business.fragment.mine;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class PreferentialProductsRefreshErrorHandler implements OnError {
    /**
     * The layout captured at construction; each layout needs its own handler, because
     * onRefreshError receives exactly this reference.
     */
    private final RefreshLayout refreshLayout;

    public PreferentialProductsRefreshErrorHandler(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        PreferentialProductsFragment.onRefreshError(this.refreshLayout, errorInfo);
    }
}
