/*
 * Passes each ErrorInfo from the OnError callback to the static access$7600 method on
 * ReviewCheckFragment.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class ReviewCheckErrorHandler2 implements OnError {

    /**
     * The private constructor makes this the only instance, and the class has no fields.
     */
    public static final ReviewCheckErrorHandler2 INSTANCE = new ReviewCheckErrorHandler2();

    private ReviewCheckErrorHandler2() {
    }

    @Override
    public void onError(ErrorInfo errorInfo){ ReviewCheckFragment.access$7600(errorInfo); }

}
