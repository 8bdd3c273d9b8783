/*
 * Routes request errors to ConsultDetailFragment's static showError; one shared instance is enough
 * because the handler keeps no state of its own.
 */
package com.galdara.business.fragment.smartcity;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * 服务错误
 */
public final class ConsultDetailErrorHandler2 implements OnError {

    /**
     * 单例对象
     */
    public static final ConsultDetailErrorHandler2 instance = new ConsultDetailErrorHandler2();

    private ConsultDetailErrorHandler2() {}

    @Override
    public final void onError(ErrorInfo err) {
        ConsultDetailFragment.showError(err);
    }
}
