/*
 * Stateless handler that forwards each ErrorInfo to the static
 * ResumptionDetailFragment.handleError.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * 复工申请详情错误处理器
 */
public final class ResumptionDetailErrorHandler implements OnError {
    
    /**
     * Shared instance; the private constructor prevents others, and the handler keeps no per-call
     * state.
     */
    public static final ResumptionDetailErrorHandler INSTANCE = new ResumptionDetailErrorHandler();
    
    private ResumptionDetailErrorHandler() {
    }
    
    @Override
    public void onError(ErrorInfo error) {
        ResumptionDetailFragment.handleError(error);
    }
}
