/*
 * Passes each ErrorInfo from an OnError callback to the tertiary static error handler on
 * PersonHomePageFragment.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final /* synthetic */ class PersonHomePageTertiaryErrorHandler implements OnError {
    /**
     * One instance suffices because nothing is stored, and the constructor is private so no copies
     * appear.
     */
    public static final /* synthetic */ PersonHomePageTertiaryErrorHandler INSTANCE = new PersonHomePageTertiaryErrorHandler();

    private /* synthetic */ PersonHomePageTertiaryErrorHandler() {
    }

    @Override // com.galdara.business.core.http.OnError
    public final void onError(ErrorInfo errorInfo) {
        PersonHomePageFragment.handlePersonHomeTertiaryError(errorInfo);
    }
}
