/*
 * Forwards each ErrorInfo to showError on the WorkerFragment passed to the constructor.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * 员工错误处理器
 */
public final class WorkerErrorHandler implements OnError {
    
    private final WorkerFragment fragment;
    
    public WorkerErrorHandler(WorkerFragment fragment) {
        this.fragment = fragment;
    }
    
    /**
     * Exceptions from showError propagate to the caller unchanged.
     */
    @Override
    public void onError(ErrorInfo error) throws Exception {
        fragment.showError(error);
    }
}
