/*
 * Passes each reported ErrorInfo, together with the RefreshLayout given at construction, to the
 * static AllProductsFragment.handleError.
 */
package com.galdara.business.fragment.mine;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * 所有产品错误处理器
 */
public final class AllProductsErrorHandler implements OnError {
    
    /**
     * Handed over unchanged on every call, so each handler serves exactly one refresh layout.
     */
    private final RefreshLayout refreshLayout;
    
    public AllProductsErrorHandler(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }
    
    @Override
    public void onError(ErrorInfo error) {
        AllProductsFragment.handleError(refreshLayout, error);
    }
}
