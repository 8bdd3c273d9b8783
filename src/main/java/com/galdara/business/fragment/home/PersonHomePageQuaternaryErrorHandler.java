/*
 * Forwards each ErrorInfo from OnError to the quaternary static error handler of
 * PersonHomePageFragment.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final /* synthetic */ class PersonHomePageQuaternaryErrorHandler implements OnError {
    /**
     * This handler keeps no fields, so one instance created at class load serves every request
     * that uses it.
     */
    public static final /* synthetic */ PersonHomePageQuaternaryErrorHandler INSTANCE = new PersonHomePageQuaternaryErrorHandler();

    private /* synthetic */ PersonHomePageQuaternaryErrorHandler() {
    }

    @Override // com.galdara.business.core.http.OnError
    public final void onError(ErrorInfo errorInfo) {
        PersonHomePageFragment.handlePersonHomeQuaternaryError(errorInfo);
    }
}
