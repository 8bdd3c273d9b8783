/*
 * Stateless OnError bridge passing each ErrorInfo to the static CommonGoodsFragment.handleError,
 * exposed as one reusable INSTANCE.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * @see CommonGoodsFragment#handleError(ErrorInfo)
 */
public final class CommonGoodsErrorHandler implements OnError {
    public static final CommonGoodsErrorHandler INSTANCE = new CommonGoodsErrorHandler();

    private CommonGoodsErrorHandler() {}

    @Override
    public final void onError(ErrorInfo errorInfo) {
        // This override declares no throws clause, so the static target may throw only unchecked
        // exceptions.
        CommonGoodsFragment.handleError(errorInfo);
    }
}
