/*
 * Stateless handler that forwards each ErrorInfo to the static
 * WorkerManagerFragment.handleLoadError.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * 员工管理错误处理器
 */
public final class WorkerManagerLoadErrorHandler implements OnError {
    
    /**
     * Shared instance for the load path, distinct from the general and refresh handlers.
     */
    public static final WorkerManagerLoadErrorHandler INSTANCE = new WorkerManagerLoadErrorHandler();
    
    private WorkerManagerLoadErrorHandler() {
    }
    
    @Override
    public void onError(ErrorInfo error) {
        WorkerManagerFragment.handleLoadError(error);
    }
}
