/*
 * Stateless handler that forwards each ErrorInfo to the static ShopTrendsFragment.handleError.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * 店铺动态错误处理器
 */
public final class ShopTrendsErrorHandler implements OnError {
    
    /**
     * Only instance, since the constructor is private; with no fields, it is shared by every
     * caller.
     */
    public static final ShopTrendsErrorHandler INSTANCE = new ShopTrendsErrorHandler();
    
    private ShopTrendsErrorHandler() {
    }
    
    @Override
    public void onError(ErrorInfo error) {
        ShopTrendsFragment.handleError(error);
    }
}
