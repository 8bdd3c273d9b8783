/*
 * Forwards each ErrorInfo that reaches onError to handleError on the
 * AddResumptionApplicationFragment passed to the constructor.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * AddResumptionApplicationFragment 的错误处理器
 */
public final class AddResumptionErrorHandler2 implements OnError {
    
    /**
     * Fixed at construction, so one handler always reports to the same fragment instance.
     */
    private final AddResumptionApplicationFragment fragment;
    
    public AddResumptionErrorHandler2(AddResumptionApplicationFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onError(ErrorInfo error) {
        fragment.handleError(error);
    }
}
