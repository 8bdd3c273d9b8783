/*
 * Sends each ErrorInfo received through OnError to PersonHomePageFragment's secondary static error
 * handler.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final /* synthetic */ class PersonHomePageSecondaryErrorHandler implements OnError {
    /**
     * Stateless, so this single instance is shared, and the private constructor prevents further
     * ones.
     */
    public static final /* synthetic */ PersonHomePageSecondaryErrorHandler INSTANCE = new PersonHomePageSecondaryErrorHandler();

    private /* synthetic */ PersonHomePageSecondaryErrorHandler() {
    }

    @Override // com.galdara.business.core.http.OnError
    public final void onError(ErrorInfo errorInfo) {
        PersonHomePageFragment.handlePersonHomeSecondaryError(errorInfo);
    }
}
