/*
 * Passes each ErrorInfo from the OnError callback to the static access$7400 method on
 * SalesGoodsFragment.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class SalesGoodsErrorHandler implements OnError {

    /**
     * The class has no fields, and the private constructor makes this its only instance.
     */
    public static final SalesGoodsErrorHandler INSTANCE = new SalesGoodsErrorHandler();

    private SalesGoodsErrorHandler() {
    }

    @Override
    public void onError(ErrorInfo errorInfo){ com.galdara.business.fragment.home.SalesGoodsFragment.access$7400(errorInfo) ; }

}
