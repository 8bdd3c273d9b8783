/*
 * Stateless handler that forwards each ErrorInfo to the static MyFragment2.handleError.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * MyFragment2 错误处理器
 */
public final class MyFragment2ErrorHandler implements OnError {
    
    /**
     * Only instance, since the constructor is private; it holds no state, so sharing it is
     * harmless.
     */
    public static final MyFragment2ErrorHandler INSTANCE = new MyFragment2ErrorHandler();
    
    private MyFragment2ErrorHandler() {
    }
    
    @Override
    public void onError(ErrorInfo error) {
        MyFragment2.handleError(error);
    }
}
