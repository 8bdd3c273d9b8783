/*
 * Stateless handler that forwards each ErrorInfo to the static RevisePasswordFragment.handleError.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * 修改密码页面的错误处理器
 */
public final class RevisePasswordErrorHandler implements OnError {
    
    /**
     * Only instance, because the constructor is private; with no fields, one object serves every
     * caller.
     */
    public static final RevisePasswordErrorHandler INSTANCE = new RevisePasswordErrorHandler();
    
    private RevisePasswordErrorHandler() {
    }
    
    @Override
    public void onError(ErrorInfo error) {
        RevisePasswordFragment.handleError(error);
    }
}
