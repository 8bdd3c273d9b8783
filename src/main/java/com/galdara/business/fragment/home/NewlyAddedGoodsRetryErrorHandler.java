/*
 * Passes each ErrorInfo to the static access$9300 method on NewlyAddedGoodsFragment, a different
 * target from the access$9500 used by NewlyAddedGoodsErrorHandler2.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class NewlyAddedGoodsRetryErrorHandler implements OnError {

    /**
     * Shared object; the private constructor keeps it the only one of this class.
     */
    public static final NewlyAddedGoodsRetryErrorHandler INSTANCE = new NewlyAddedGoodsRetryErrorHandler();

    private NewlyAddedGoodsRetryErrorHandler() {
    }

    @Override
    public void onError(ErrorInfo errorInfo){
        com.galdara.business.fragment.home.NewlyAddedGoodsFragment.access$9300(errorInfo);
    }


}
