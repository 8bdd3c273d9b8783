/*
 * Forwards each ErrorInfo to onLoadError on the SearchContentFragment given at construction; any
 * exception it throws passes out of onError to the caller.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class SearchContentErrorHandler implements OnError {

    /**
     * Set once in the constructor and kept for the handler's lifetime.
     */
    private final SearchContentFragment fragment;

    public SearchContentErrorHandler(SearchContentFragment searchContentFragment) {
        this.fragment = searchContentFragment;
    }
    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        this.fragment.onLoadError(errorInfo);

    }
}
