/*
 * Stateless handler that forwards each ErrorInfo to the static
 * LeaveApprovalFragment.handleLoadError.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * 请假审批错误处理器
 */
public final class LeaveApprovalLoadErrorHandler implements OnError {
    
    /**
     * Shared instance; pick it instead of LeaveApprovalErrorHandler.INSTANCE when the error should
     * reach handleLoadError.
     */
    public static final LeaveApprovalLoadErrorHandler INSTANCE = new LeaveApprovalLoadErrorHandler();
    
    private LeaveApprovalLoadErrorHandler() {
    }
    
    @Override
    public void onError(ErrorInfo error) {
        LeaveApprovalFragment.handleLoadError(error);
    }
}
