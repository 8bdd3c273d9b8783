/*
 * Stateless adapter that passes every ErrorInfo to WriteLogFragment's static handleError.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class WriteLogErrorHandler2 implements OnError {
    public static final WriteLogErrorHandler2 INSTANCE = new WriteLogErrorHandler2();

    /**
     * The constructor is private, so INSTANCE is the only instance; it has no fields to share.
     */
    private WriteLogErrorHandler2() {
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        WriteLogFragment.handleError(errorInfo);
    }
}
