/*
 * Hands each ErrorInfo to the onError method of the HisHobbiesFragment supplied when the handler
 * was built.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final /* synthetic */ class HisHobbiesErrorHandler implements OnError {
    private final /* synthetic */ HisHobbiesFragment fragment;

    public /* synthetic */ HisHobbiesErrorHandler(HisHobbiesFragment hisHobbiesFragment) {
        this.fragment = hisHobbiesFragment;
    }

    @Override // com.galdara.business.core.http.OnError
    public final void onError(ErrorInfo errorInfo) throws Exception {
        this.fragment.onError(errorInfo);
    }
}
