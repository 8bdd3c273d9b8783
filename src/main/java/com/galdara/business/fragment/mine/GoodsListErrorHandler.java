/*
 * Stateless handler that forwards each ErrorInfo to the static GoodsListFragment.handleError.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * 商品列表页面的错误处理器
 */
public final class GoodsListErrorHandler implements OnError {
    
    /**
     * The constructor is private, so callers share this instance; it has no fields to set up.
     */
    public static final GoodsListErrorHandler INSTANCE = new GoodsListErrorHandler();
    
    private GoodsListErrorHandler() {
    }
    
    @Override
    public void onError(ErrorInfo error) {
        GoodsListFragment.handleError(error);
    }
}
