/*
 * Forwards failed-request callbacks to OrderDetailContentView's static onRequestError through one
 * shared instance; the private constructor prevents creating others.
 */
package com.galdara.business.widget;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * 请求失败回调，交给 OrderDetailContentView 处理
 */
public final class ErrorReporter implements OnError {

    public static final ErrorReporter instance = new ErrorReporter();

    private ErrorReporter() {}

    @Override
    public final void onError(ErrorInfo info) {
        OrderDetailContentView.onRequestError(info);
    }
}
