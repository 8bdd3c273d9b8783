/*
 * Forwards each ErrorInfo to showError on the ShopPeripheryFragment passed to the constructor.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * 店铺周边错误处理器
 */
public final class ShopPeripheryErrorHandler implements OnError {
    
    private final ShopPeripheryFragment fragment;
    
    public ShopPeripheryErrorHandler(ShopPeripheryFragment fragment) {
        this.fragment = fragment;
    }
    
    /**
     * Any exception thrown by showError propagates to the caller, as the throws clause permits.
     */
    @Override
    public void onError(ErrorInfo error) throws Exception {
        fragment.showError(error);
    }
}
