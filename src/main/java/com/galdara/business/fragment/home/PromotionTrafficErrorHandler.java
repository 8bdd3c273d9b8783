/*
 * Bridges OnError to PromotionTrafficFragment's static error handler, passing the ErrorInfo as
 * received.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final /* synthetic */ class PromotionTrafficErrorHandler implements OnError {
    /**
     * No state is held, so every request can share this single instance.
     */
    public static final /* synthetic */ PromotionTrafficErrorHandler INSTANCE = new PromotionTrafficErrorHandler();

    private /* synthetic */ PromotionTrafficErrorHandler() {
    }

    @Override // com.galdara.business.core.http.OnError
    public final void onError(ErrorInfo errorInfo) {
        PromotionTrafficFragment.handlePromotionTrafficError(errorInfo);
    }
}
