/*
 * Stateless handler that forwards each ErrorInfo to the static ShopInfoFragment.handleLoadError.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * 店铺信息页面的错误处理器
 */
public final class ShopInfoLoadErrorHandler implements OnError {
    
    /**
     * Shared instance for the load path, distinct from the general and save handlers of
     * ShopInfoFragment.
     */
    public static final ShopInfoLoadErrorHandler INSTANCE = new ShopInfoLoadErrorHandler();
    
    private ShopInfoLoadErrorHandler() {
    }
    
    @Override
    public void onError(ErrorInfo error) {
        ShopInfoFragment.handleLoadError(error);
    }
}
