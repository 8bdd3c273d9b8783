/*
 * Routes each OnError callback to PersonHomePageFragment's primary static error handler, the first
 * of four PersonHomePage adapters here.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final /* synthetic */ class PersonHomePageErrorHandler implements OnError {
    /**
     * Holds no state, so this single instance is shared.
     */
    public static final /* synthetic */ PersonHomePageErrorHandler INSTANCE = new PersonHomePageErrorHandler();

    private /* synthetic */ PersonHomePageErrorHandler() {
    }

    @Override // com.galdara.business.core.http.OnError
    public final void onError(ErrorInfo errorInfo) {
        PersonHomePageFragment.handlePersonHomeError(errorInfo);
    }
}
