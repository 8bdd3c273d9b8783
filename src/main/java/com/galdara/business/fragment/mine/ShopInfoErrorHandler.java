/*
 * Stateless handler that forwards each ErrorInfo to the static ShopInfoFragment.handleError.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * 店铺信息页面的错误处理器
 */
public final class ShopInfoErrorHandler implements OnError {
    
    /**
     * Only instance; ShopInfoFragment has separate load and save handlers alongside this one.
     */
    public static final ShopInfoErrorHandler INSTANCE = new ShopInfoErrorHandler();
    
    private ShopInfoErrorHandler() {
    }
    
    @Override
    public void onError(ErrorInfo error) {
        ShopInfoFragment.handleError(error);
    }
}
