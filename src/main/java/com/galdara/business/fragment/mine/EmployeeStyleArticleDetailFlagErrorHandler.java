/*
 * Forwards each ErrorInfo to EmployeeStyleArticleDetailFragment's onZanError, together with a
 * boolean fixed at construction, so one handler class covers both flag values.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class EmployeeStyleArticleDetailFlagErrorHandler implements OnError {
    /**
     * Set once and passed unchanged as onZanError's first argument on every error; create a new
     * handler if a different value is needed.
     */
    private final boolean flag;
    private final EmployeeStyleArticleDetailFragment fragment;

    public EmployeeStyleArticleDetailFlagErrorHandler(EmployeeStyleArticleDetailFragment employeeStyleArticleDetailFragment, boolean flag) {
        this.fragment = employeeStyleArticleDetailFragment;
        this.flag = flag;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // Exceptions from onZanError propagate to the caller.
        this.fragment.onZanError(this.flag, errorInfo);
    }
}
