/*
 * Keeps the RefreshLayout given at construction and hands it, along with each ErrorInfo, to
 * ShopActivityFragment's static onRefreshError.
 */
package com.galdara.business.fragment.mine;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class ShopActivityRefreshErrorHandler implements OnError {
    /**
     * Fixed per handler; a different layout needs a new handler instance.
     */
    private final RefreshLayout refreshLayout;

    public ShopActivityRefreshErrorHandler(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        ShopActivityFragment.onRefreshError(this.refreshLayout, errorInfo);
    }
}
