/*
 * Singleton OnError callback that forwards each request error it receives, unchanged, to the
 * static ServiceGuildFragment.onRequestError; the private constructor leaves INSTANCE as the only
 * instance.
 */
package com.galdara.business.fragment.business;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * rxhttp 异常错误处理
 *
 */
public final class ServiceGuildErrorHandler2 implements OnError {

    public static final ServiceGuildErrorHandler2 INSTANCE = new ServiceGuildErrorHandler2();

    private ServiceGuildErrorHandler2() {
    }

    @Override
    public void onError(ErrorInfo error) {
        ServiceGuildFragment.onRequestError(error);
    }
}
