/*
 * Passes each ErrorInfo from the OnError callback to the static access$7300 method on
 * ProductionSafetyFragment.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class ProductionSafetyErrorHandler implements OnError {

    /**
     * The only object of this class, since the constructor is private; it has no fields.
     */
    public static final ProductionSafetyErrorHandler INSTANCE = new ProductionSafetyErrorHandler();

    private ProductionSafetyErrorHandler() {
    }

    @Override
    public void onError(ErrorInfo errorInfo){ ProductionSafetyFragment.access$7300(errorInfo); }
}
