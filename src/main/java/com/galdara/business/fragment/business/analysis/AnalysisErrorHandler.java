/*
 * Forwards each ErrorInfo given to this OnError callback to the BaseAnalysisFragment's
 * onLoadError. Any exception that call raises is passed back out unchanged, including a checked
 * one.
 */
package com.galdara.business.fragment.business.analysis;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class AnalysisErrorHandler implements OnError {
    private final BaseAnalysisFragment fragment;

    public AnalysisErrorHandler(BaseAnalysisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(ErrorInfo error) {
        try {
            fragment.onLoadError(error);
        } catch (Throwable throwable) {
            // rethrow never returns normally. The throw keyword only lets the compiler treat this
            // branch as ending, so onError needs no throws clause.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
