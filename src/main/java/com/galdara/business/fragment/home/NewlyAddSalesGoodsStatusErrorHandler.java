/*
 * Stateless OnError bridge that routes each ErrorInfo to the static
 * NewlyAddSalesGoodsFragment.handleStatusError rather than its general handleError.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * @see NewlyAddSalesGoodsFragment#handleStatusError(ErrorInfo)
 */
public final class NewlyAddSalesGoodsStatusErrorHandler implements OnError {
    /**
     * Shared singleton; the class keeps no state, so reuse across calls carries nothing over.
     */
    public static final NewlyAddSalesGoodsStatusErrorHandler INSTANCE = new NewlyAddSalesGoodsStatusErrorHandler();

    private NewlyAddSalesGoodsStatusErrorHandler() {}

    @Override
    public final void onError(ErrorInfo errorInfo) {
        NewlyAddSalesGoodsFragment.handleStatusError(errorInfo);
    }
}
