/*
 * Stateless OnError bridge forwarding each ErrorInfo to the static
 * ProductionSafetyFragment.handleError, available as one shared INSTANCE.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * @see ProductionSafetyFragment#handleError(ErrorInfo)
 */
public final class ProductionSafetyErrorHandler2 implements OnError {
    public static final ProductionSafetyErrorHandler2 INSTANCE = new ProductionSafetyErrorHandler2();

    private ProductionSafetyErrorHandler2() {}

    @Override
    public final void onError(ErrorInfo errorInfo) {
        // ProductionSafetyRefreshErrorHandler handles the variant that also passes a
        // RefreshLayout.
        ProductionSafetyFragment.handleError(errorInfo);
    }
}
