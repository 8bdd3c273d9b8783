/*
 * Passes each ErrorInfo from the OnError callback to the static access$7400 method on
 * TradeComplaintFragment.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class TradeComplaintErrorHandler implements OnError {

    /**
     * The class has no fields, and the private constructor makes this its only instance.
     */
    public static final TradeComplaintErrorHandler INSTANCE = new TradeComplaintErrorHandler();

    private TradeComplaintErrorHandler() {
    }

    @Override
    public void onError(ErrorInfo errorInfo){ TradeComplaintFragment.access$7400(errorInfo); }


}
