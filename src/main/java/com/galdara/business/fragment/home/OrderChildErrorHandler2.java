/*
 * Passes each request error to onRequestError on the OrderChildFragment held since construction,
 * so each handler is tied to one fragment instance.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class OrderChildErrorHandler2 implements OnError {
    private final OrderChildFragment fragment;

    public OrderChildErrorHandler2(OrderChildFragment orderChildFragment) {
        this.fragment = orderChildFragment;
    }

    @Override // com.galdara.business.core.http.OnError
    public final void onError(ErrorInfo errorInfo) throws Exception {
        this.fragment.onRequestError(errorInfo);
    }
}
