/*
 * Passes each ErrorInfo from the OnError callback to the static access$9500 method on
 * NewlyAddedGoodsFragment.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class NewlyAddedGoodsErrorHandler2 implements OnError {

    /**
     * The class has no fields, and the private constructor makes this its only instance.
     */
    public static final NewlyAddedGoodsErrorHandler2 INSTANCE = new NewlyAddedGoodsErrorHandler2();

    private NewlyAddedGoodsErrorHandler2() {
    }

    @Override
    public void onError(ErrorInfo errorInfo){ NewlyAddedGoodsFragment.access$9500(errorInfo); }


}
