/*
 * Forwards each ErrorInfo given to this OnError callback to the BaseAnalysisFragment3's
 * onLoadError. Whatever that call throws, checked or not, is passed back out unwrapped.
 */
package com.galdara.business.fragment.business.analysis;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class AnalysisErrorHandler3 implements OnError {
    private final BaseAnalysisFragment3 fragment;

    public AnalysisErrorHandler3(BaseAnalysisFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(ErrorInfo error) {
        try {
            fragment.onLoadError(error);
        } catch (Throwable throwable) {
            // rethrow itself throws, so nothing is returned here. The throw keyword only satisfies
            // the compiler that this catch block cannot fall through.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
