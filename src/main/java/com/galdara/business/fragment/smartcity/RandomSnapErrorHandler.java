/*
 * Routes request errors to RandomSnapDetailFragmentEnterprise's static showError; one shared
 * instance is enough because the handler keeps no state of its own.
 */
package com.galdara.business.fragment.smartcity;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * 服务错误
 */
public final class RandomSnapErrorHandler implements OnError {

    /**
     * 单例对象
     */
    public static final RandomSnapErrorHandler instance = new RandomSnapErrorHandler();

    private RandomSnapErrorHandler() {}

    @Override
    public final void onError(ErrorInfo err) {
        RandomSnapDetailFragmentEnterprise.showError(err);
    }
}
