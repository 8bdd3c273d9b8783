/*
 * Forwards each ErrorInfo to the captured EmployeeStyleArticleDetailFragment's onCommentSendError.
 * It is one of several handlers for this fragment, and each one targets a different fragment
 * method.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class EmployeeStyleArticleDetailErrorHandler implements OnError {
    private final EmployeeStyleArticleDetailFragment fragment;

    public EmployeeStyleArticleDetailErrorHandler(EmployeeStyleArticleDetailFragment employeeStyleArticleDetailFragment) {
        this.fragment = employeeStyleArticleDetailFragment;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // Anything onCommentSendError throws propagates, as allowed by throws Exception.
        this.fragment.onCommentSendError(errorInfo);
    }
}
