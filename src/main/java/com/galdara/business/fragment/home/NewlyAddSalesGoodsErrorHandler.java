/*
 * Stateless OnError bridge passing each ErrorInfo to the static
 * NewlyAddSalesGoodsFragment.handleError through one shared INSTANCE.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * @see NewlyAddSalesGoodsFragment#handleError(ErrorInfo)
 */
public final class NewlyAddSalesGoodsErrorHandler implements OnError {
    public static final NewlyAddSalesGoodsErrorHandler INSTANCE = new NewlyAddSalesGoodsErrorHandler();

    private NewlyAddSalesGoodsErrorHandler() {}

    @Override
    public final void onError(ErrorInfo errorInfo) {
        // NewlyAddSalesGoodsStatusErrorHandler targets handleStatusError instead.
        NewlyAddSalesGoodsFragment.handleError(errorInfo);
    }
}
