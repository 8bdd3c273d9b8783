/*
 * Stateless OnError bridge forwarding each ErrorInfo to the static
 * NewlyAddedGoodsFragment.handleError, exposed as one reusable INSTANCE.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * @see NewlyAddedGoodsFragment#handleError(ErrorInfo)
 */
public final class NewlyAddedGoodsErrorHandler3 implements OnError {
    public static final NewlyAddedGoodsErrorHandler3 INSTANCE = new NewlyAddedGoodsErrorHandler3();

    /**
     * Private to keep INSTANCE the only handler of this type.
     */
    private NewlyAddedGoodsErrorHandler3() {}

    @Override
    public final void onError(ErrorInfo errorInfo) {
        NewlyAddedGoodsFragment.handleError(errorInfo);
    }
}
