/*
 * Stateless OnError bridge for CommonGoodsFragment's secondary error path, handing each ErrorInfo
 * unchanged to the static handleSecondaryError.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * @see CommonGoodsFragment#handleSecondaryError(ErrorInfo)
 */
public final class CommonGoodsSecondaryErrorHandler implements OnError {
    /**
     * Stateless, so this one shared instance can be reused.
     */
    public static final CommonGoodsSecondaryErrorHandler INSTANCE = new CommonGoodsSecondaryErrorHandler();

    private CommonGoodsSecondaryErrorHandler() {}

    @Override
    public final void onError(ErrorInfo errorInfo) {
        CommonGoodsFragment.handleSecondaryError(errorInfo);
    }
}
