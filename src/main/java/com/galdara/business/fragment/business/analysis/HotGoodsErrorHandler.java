/*
 * Forwards each ErrorInfo given to this OnError callback to HotGoodsFragment.onLoadError. The
 * checked Exception that method declares is passed back out unwrapped.
 */
package com.galdara.business.fragment.business.analysis;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class HotGoodsErrorHandler implements OnError {
    private final HotGoodsFragment fragment;

    public HotGoodsErrorHandler(HotGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(ErrorInfo error) {
        try {
            fragment.onLoadError(error);
        } catch (Throwable throwable) {
            // rethrow throws the original Throwable itself. The result it is declared to return is
            // never produced, and the throw keyword only closes the branch for the compiler.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
