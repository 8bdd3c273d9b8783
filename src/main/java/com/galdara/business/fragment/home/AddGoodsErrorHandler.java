/*
 * Adapts the OnError callback to a static handler on AddGoodsFragment, passing each ErrorInfo
 * through unchanged.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final /* synthetic */ class AddGoodsErrorHandler implements OnError {
    /**
     * Holds no state, so this single shared instance can serve every request.
     */
    public static final /* synthetic */ AddGoodsErrorHandler INSTANCE = new AddGoodsErrorHandler();

    private /* synthetic */ AddGoodsErrorHandler() {
    }

    @Override // com.galdara.business.core.http.OnError
    public final void onError(ErrorInfo errorInfo) {
        AddGoodsFragment.handleAddGoodsError(errorInfo);
    }
}
