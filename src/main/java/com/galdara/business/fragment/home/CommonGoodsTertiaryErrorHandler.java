/*
 * Stateless OnError bridge for CommonGoodsFragment's third error path, forwarding each ErrorInfo
 * to the static handleTertiaryError.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * @see CommonGoodsFragment#handleTertiaryError(ErrorInfo)
 */
public final class CommonGoodsTertiaryErrorHandler implements OnError {
    public static final CommonGoodsTertiaryErrorHandler INSTANCE = new CommonGoodsTertiaryErrorHandler();

    private CommonGoodsTertiaryErrorHandler() {}

    @Override
    public final void onError(ErrorInfo errorInfo) {
        // Differs from the other two CommonGoods handlers only in which static method receives the
        // error.
        CommonGoodsFragment.handleTertiaryError(errorInfo);
    }
}
