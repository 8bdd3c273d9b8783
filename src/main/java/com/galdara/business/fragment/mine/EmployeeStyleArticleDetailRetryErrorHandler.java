/*
 * Forwards each ErrorInfo to the captured EmployeeStyleArticleDetailFragment's onReadRecordError,
 * which is a different target from that of the detail-load, comment and zan handlers.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class EmployeeStyleArticleDetailRetryErrorHandler implements OnError {
    private final EmployeeStyleArticleDetailFragment fragment;

    public EmployeeStyleArticleDetailRetryErrorHandler(EmployeeStyleArticleDetailFragment employeeStyleArticleDetailFragment) {
        this.fragment = employeeStyleArticleDetailFragment;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        // Exceptions from onReadRecordError propagate, as allowed by throws Exception.
        this.fragment.onReadRecordError(errorInfo);
    }
}
