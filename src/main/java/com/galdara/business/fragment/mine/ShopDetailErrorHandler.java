/*
 * Stateless adapter that passes every ErrorInfo to ShopDetailFragment's static handleError.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class ShopDetailErrorHandler implements OnError {
    public static final ShopDetailErrorHandler INSTANCE = new ShopDetailErrorHandler();

    /**
     * The constructor is private, so INSTANCE is the only instance and carries no state.
     */
    private ShopDetailErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        ShopDetailFragment.handleError(errorInfo);
    }
}
