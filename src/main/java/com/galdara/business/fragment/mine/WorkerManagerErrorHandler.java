/*
 * Stateless handler that forwards each ErrorInfo to the static WorkerManagerFragment.handleError.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * 员工管理错误处理器
 */
public final class WorkerManagerErrorHandler implements OnError {
    
    /**
     * Only instance; WorkerManagerFragment also has separate load and refresh handlers.
     */
    public static final WorkerManagerErrorHandler INSTANCE = new WorkerManagerErrorHandler();
    
    private WorkerManagerErrorHandler() {
    }
    
    @Override
    public void onError(ErrorInfo error) {
        WorkerManagerFragment.handleError(error);
    }
}
