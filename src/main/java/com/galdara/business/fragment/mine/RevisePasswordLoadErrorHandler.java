/*
 * Stateless handler that forwards each ErrorInfo to the static
 * RevisePasswordFragment.handleLoadError.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * 修改密码页面的错误处理器
 */
public final class RevisePasswordLoadErrorHandler implements OnError {
    
    /**
     * Shared instance; use it rather than RevisePasswordErrorHandler.INSTANCE when the error
     * should reach handleLoadError.
     */
    public static final RevisePasswordLoadErrorHandler INSTANCE = new RevisePasswordLoadErrorHandler();
    
    private RevisePasswordLoadErrorHandler() {
    }
    
    @Override
    public void onError(ErrorInfo error) {
        RevisePasswordFragment.handleLoadError(error);
    }
}
