/*
 * Forwards each ErrorInfo to the instance onError of the HisCollectionFragment held by this
 * handler.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final /* synthetic */ class HisCollectionErrorHandler implements OnError {
    private final /* synthetic */ HisCollectionFragment fragment;

    public /* synthetic */ HisCollectionErrorHandler(HisCollectionFragment hisCollectionFragment) {
        this.fragment = hisCollectionFragment;
    }

    @Override // com.galdara.business.core.http.OnError
    public final void onError(ErrorInfo errorInfo) throws Exception {
        this.fragment.onError(errorInfo);
    }
}
