/*
 * Stateless handler that forwards each ErrorInfo to the static WriteLogFragment.handleError.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * 写日志错误处理器
 */
public final class WriteLogErrorHandler implements OnError {
    
    /**
     * Only instance, since the constructor is private; it keeps no state between calls.
     */
    public static final WriteLogErrorHandler INSTANCE = new WriteLogErrorHandler();
    
    private WriteLogErrorHandler() {
    }
    
    @Override
    public void onError(ErrorInfo error) {
        WriteLogFragment.handleError(error);
    }
}
