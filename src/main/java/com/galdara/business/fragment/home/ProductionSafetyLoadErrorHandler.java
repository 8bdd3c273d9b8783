/*
 * Passes each ErrorInfo to the static access$7400 method on ProductionSafetyFragment, separate
 * from ProductionSafetyErrorHandler, which calls access$7300.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class ProductionSafetyLoadErrorHandler implements OnError {

    /**
     * Shared object of a class with no fields.
     */
    public static final ProductionSafetyLoadErrorHandler INSTANCE = new ProductionSafetyLoadErrorHandler();

    private ProductionSafetyLoadErrorHandler() {
    }

    @Override
    public void onError(ErrorInfo errorInfo){ ProductionSafetyFragment.access$7400(errorInfo); }


}
