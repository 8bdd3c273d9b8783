/*
 * Stateless adapter that passes every ErrorInfo to ShopHomePageFragment's static handleError.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class ShopHomePageErrorHandler implements OnError {
    public static final ShopHomePageErrorHandler INSTANCE = new ShopHomePageErrorHandler();

    /**
     * The constructor is private, so INSTANCE is the only instance and carries no state.
     */
    private ShopHomePageErrorHandler() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        ShopHomePageFragment.handleError(errorInfo);
    }
}
