/*
 * Stateless handler that forwards each ErrorInfo to the static ShopInfoFragment.handleSaveError.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * 店铺信息页面的错误处理器
 */
public final class ShopInfoSaveErrorHandler implements OnError {
    
    /**
     * Shared instance for the save path; the private constructor keeps it the only one.
     */
    public static final ShopInfoSaveErrorHandler INSTANCE = new ShopInfoSaveErrorHandler();
    
    private ShopInfoSaveErrorHandler() {
    }
    
    @Override
    public void onError(ErrorInfo error) {
        ShopInfoFragment.handleSaveError(error);
    }
}
