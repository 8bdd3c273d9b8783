/*
 * Passes each ErrorInfo to the static access$7200 method on SalesGoodsFragment, unlike the other
 * two SalesGoods handlers, which call access$7400 and access$7500.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class SalesGoodsRetryErrorHandler implements OnError {

    /**
     * Shared object, unique because the constructor is private.
     */
    public static final SalesGoodsRetryErrorHandler INSTANCE = new SalesGoodsRetryErrorHandler();

    private SalesGoodsRetryErrorHandler() {
    }

    @Override
    public void onError(ErrorInfo errorInfo){ com.galdara.business.fragment.home.SalesGoodsFragment.access$7200(errorInfo) ; }


}
