/*
 * Stateless handler that forwards each ErrorInfo to the static
 * WorkerManagerFragment.handleRefreshError.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * 员工管理错误处理器
 */
public final class WorkerManagerRefreshErrorHandler implements OnError {
    
    /**
     * Shared instance for the refresh path; the private constructor keeps it the only one.
     */
    public static final WorkerManagerRefreshErrorHandler INSTANCE = new WorkerManagerRefreshErrorHandler();
    
    private WorkerManagerRefreshErrorHandler() {
    }
    
    @Override
    public void onError(ErrorInfo error) {
        WorkerManagerFragment.handleRefreshError(error);
    }
}
