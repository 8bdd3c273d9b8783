/*
 * Stateless OnError bridge for NewlyAddedGoodsFragment's secondary handler, passing each ErrorInfo
 * unchanged to the static handleSecondaryError.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * @see NewlyAddedGoodsFragment#handleSecondaryError(ErrorInfo)
 */
public final class NewlyAddedGoodsSecondaryErrorHandler implements OnError {
    public static final NewlyAddedGoodsSecondaryErrorHandler INSTANCE = new NewlyAddedGoodsSecondaryErrorHandler();

    private NewlyAddedGoodsSecondaryErrorHandler() {}

    @Override
    public final void onError(ErrorInfo errorInfo) {
        // The static target may throw only unchecked exceptions, as this override declares no
        // throws clause.
        NewlyAddedGoodsFragment.handleSecondaryError(errorInfo);
    }
}
