/*
 * Adapts an RxJava error consumer into a callback that receives each throwable wrapped in an
 * ErrorInfo.
 */
package com.galdara.business.core.http;

import com.galdara.business.entity.ErrorInfo;

import io.reactivex.functions.Consumer;

public interface OnError extends Consumer<Throwable> {

    @Override
    default void accept(Throwable throwable) throws Exception {
        onError(new ErrorInfo(throwable));
    }

    /**
     * 错误、异常回调
     *
     * @param error 错误信息
     */
    void onError(ErrorInfo error) throws Exception;

}
