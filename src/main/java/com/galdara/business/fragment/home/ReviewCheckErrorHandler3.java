/*
 * Stateless OnError bridge forwarding each ErrorInfo to the static
 * ReviewCheckFragment.handleError, exposed as one shared INSTANCE.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * @see ReviewCheckFragment#handleError(ErrorInfo)
 */
public final class ReviewCheckErrorHandler3 implements OnError {
    /**
     * The class has no other fields, so this single object can serve repeated calls.
     */
    public static final ReviewCheckErrorHandler3 INSTANCE = new ReviewCheckErrorHandler3();

    private ReviewCheckErrorHandler3() {}

    @Override
    public final void onError(ErrorInfo errorInfo) {
        ReviewCheckFragment.handleError(errorInfo);
    }
}
