/*
 * Forwards each ErrorInfo to the captured EmployeeStyleArticleDetailFragment's onLoadDetailError.
 * The sibling handlers for this fragment route to onCommentSendError, onZanError and
 * onReadRecordError instead, so pick the handler that matches the failing request.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class EmployeeStyleArticleDetailCallbackErrorHandler implements OnError {
    private final EmployeeStyleArticleDetailFragment fragment;

    public EmployeeStyleArticleDetailCallbackErrorHandler(EmployeeStyleArticleDetailFragment employeeStyleArticleDetailFragment) {
        this.fragment = employeeStyleArticleDetailFragment;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // Exceptions from onLoadDetailError propagate to the caller.
        this.fragment.onLoadDetailError(errorInfo);
    }
}
