/*
 * Connects OnError callbacks to the static error handler on GroupBuyFragmentForGoodsManager,
 * forwarding the ErrorInfo unchanged.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final /* synthetic */ class GroupBuyGoodsManagerErrorHandler implements OnError {
    /**
     * Holds no fields, so every request can share this instance, and the constructor is private to
     * keep it single.
     */
    public static final /* synthetic */ GroupBuyGoodsManagerErrorHandler INSTANCE = new GroupBuyGoodsManagerErrorHandler();

    private /* synthetic */ GroupBuyGoodsManagerErrorHandler() {
    }

    @Override // com.galdara.business.core.http.OnError
    public final void onError(ErrorInfo errorInfo) {
        GroupBuyFragmentForGoodsManager.handleGroupBuyError(errorInfo);
    }
}
