/*
 * Stateless handler that forwards each ErrorInfo to the static WriteLogFragment.handleDeleteError.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * 写日志页面的错误处理器
 */
public final class WriteLogDeleteErrorHandler implements OnError {
    
    /**
     * Shared instance for the delete path, separate from WriteLogErrorHandler, which calls
     * handleError.
     */
    public static final WriteLogDeleteErrorHandler INSTANCE = new WriteLogDeleteErrorHandler();
    
    private WriteLogDeleteErrorHandler() {
    }
    
    @Override
    public void onError(ErrorInfo error) {
        WriteLogFragment.handleDeleteError(error);
    }
}
