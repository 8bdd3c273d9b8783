/*
 * Stateless handler that forwards each ErrorInfo to the static LeaveApprovalFragment.handleError.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * 请假审批错误处理器
 */
public final class LeaveApprovalErrorHandler implements OnError {
    
    /**
     * Shared instance; the private constructor blocks others, and no state exists to differ
     * between callers.
     */
    public static final LeaveApprovalErrorHandler INSTANCE = new LeaveApprovalErrorHandler();
    
    private LeaveApprovalErrorHandler() {
    }
    
    @Override
    public void onError(ErrorInfo error) {
        LeaveApprovalFragment.handleError(error);
    }
}
