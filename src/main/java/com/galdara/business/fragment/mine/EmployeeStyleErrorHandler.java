/*
 * Adapts OnError to EmployeeStyleFragment by forwarding each ErrorInfo unchanged to that
 * fragment's onListError.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class EmployeeStyleErrorHandler implements OnError {
    private final EmployeeStyleFragment fragment;

    public EmployeeStyleErrorHandler(EmployeeStyleFragment employeeStyleFragment) {
        this.fragment = employeeStyleFragment;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // Exceptions from onListError propagate, as onError declares throws Exception.
        this.fragment.onListError(errorInfo);
    }
}
