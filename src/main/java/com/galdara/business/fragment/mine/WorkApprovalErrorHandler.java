/*
 * Forwards each ErrorInfo to showError on the WorkApprovalFragment passed to the constructor.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * 工作审批错误处理器
 */
public final class WorkApprovalErrorHandler implements OnError {
    
    private final WorkApprovalFragment fragment;
    
    public WorkApprovalErrorHandler(WorkApprovalFragment fragment) {
        this.fragment = fragment;
    }
    
    /**
     * Exceptions thrown by showError are not caught here and reach the caller.
     */
    @Override
    public void onError(ErrorInfo error) throws Exception {
        fragment.showError(error);
    }
}
