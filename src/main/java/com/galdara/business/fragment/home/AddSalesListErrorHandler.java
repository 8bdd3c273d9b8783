/*
 * Stateless OnError adapter that forwards each ErrorInfo to the static
 * AddSalesListFragment.handleError, so one shared instance suffices.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * @see AddSalesListFragment#handleError(ErrorInfo)
 */
public final class AddSalesListErrorHandler implements OnError {
    /**
     * Shared instance; the private constructor keeps it the only one.
     */
    public static final AddSalesListErrorHandler INSTANCE = new AddSalesListErrorHandler();

    private AddSalesListErrorHandler() {}

    @Override
    public final void onError(ErrorInfo errorInfo) {
        AddSalesListFragment.handleError(errorInfo);
    }
}
