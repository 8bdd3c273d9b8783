/*
 * Keeps the RefreshLayout given at construction and hands it, along with each ErrorInfo, to
 * ShopCommentFragment's static onRefreshError.
 */
package com.galdara.business.fragment.mine;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class ShopCommentRefreshErrorHandler implements OnError {
    /**
     * Fixed per handler; a different layout needs a new handler instance.
     */
    private final RefreshLayout refreshLayout;

    public ShopCommentRefreshErrorHandler(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        ShopCommentFragment.onRefreshError(this.refreshLayout, errorInfo);
    }
}
