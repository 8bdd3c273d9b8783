/*
 * Adapts OnError to one PersonPageArticleFragment instance, forwarding each ErrorInfo to that
 * fragment's onLoadError method.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * @see PersonPageArticleFragment#onLoadError(ErrorInfo)
 */
public final class PersonPageArticleErrorHandler implements OnError {
    private final PersonPageArticleFragment fragment;

    public PersonPageArticleErrorHandler(PersonPageArticleFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Declares throws Exception, so failures in onLoadError reach whoever invoked the callback.
     */
    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        fragment.onLoadError(errorInfo);
    }
}
