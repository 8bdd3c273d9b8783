/*
 * Delivers each ErrorInfo from an OnError callback to FireSafetyFragment's tertiary static error
 * handler.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final /* synthetic */ class FireSafetyTertiaryErrorHandler implements OnError {
    /**
     * No state is kept, so this one instance, made once when the class loads, is shared.
     */
    public static final /* synthetic */ FireSafetyTertiaryErrorHandler INSTANCE = new FireSafetyTertiaryErrorHandler();

    private /* synthetic */ FireSafetyTertiaryErrorHandler() {
    }

    @Override // com.galdara.business.core.http.OnError
    public final void onError(ErrorInfo errorInfo) {
        FireSafetyFragment.handleFireSafetyTertiaryError(errorInfo);
    }
}
