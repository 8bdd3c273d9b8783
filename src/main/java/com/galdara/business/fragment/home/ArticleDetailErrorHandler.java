/*
 * Stateless OnError bridge that sends each ErrorInfo straight to the static
 * ArticleDetailFragment.handleError, keeping no per-call state.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * @see ArticleDetailFragment#handleError(ErrorInfo)
 */
public final class ArticleDetailErrorHandler implements OnError {
    public static final ArticleDetailErrorHandler INSTANCE = new ArticleDetailErrorHandler();

    /**
     * Private so INSTANCE stays the single shared handler.
     */
    private ArticleDetailErrorHandler() {}

    @Override
    public final void onError(ErrorInfo errorInfo) {
        ArticleDetailFragment.handleError(errorInfo);
    }
}
