/*
 * Passes each ErrorInfo to the static access$7500 method on SalesGoodsFragment, separate from the
 * access$7400 and access$7200 targets of its sibling handlers.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class SalesGoodsRefreshErrorHandler implements OnError {

    /**
     * The only object of this class; it has no fields.
     */
    public static final SalesGoodsRefreshErrorHandler INSTANCE = new SalesGoodsRefreshErrorHandler();

    private SalesGoodsRefreshErrorHandler() {
    }

    @Override
    public void onError(ErrorInfo errorInfo){ com.galdara.business.fragment.home.SalesGoodsFragment.access$7500(errorInfo); }

}
