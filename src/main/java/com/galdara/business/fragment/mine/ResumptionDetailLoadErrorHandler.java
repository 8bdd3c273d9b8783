/*
 * Stateless handler that forwards each ErrorInfo to the static
 * ResumptionDetailFragment.handleLoadError.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * 复工申请详情错误处理器
 */
public final class ResumptionDetailLoadErrorHandler implements OnError {
    
    /**
     * Shared instance; use it rather than ResumptionDetailErrorHandler.INSTANCE when the error
     * should reach handleLoadError.
     */
    public static final ResumptionDetailLoadErrorHandler INSTANCE = new ResumptionDetailLoadErrorHandler();
    
    private ResumptionDetailLoadErrorHandler() {
    }
    
    @Override
    public void onError(ErrorInfo error) {
        ResumptionDetailFragment.handleLoadError(error);
    }
}
