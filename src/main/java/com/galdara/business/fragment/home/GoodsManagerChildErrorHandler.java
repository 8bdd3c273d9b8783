/*
 * Forwards each ErrorInfo to onLoadError on the GoodsManagerChildBaseFragment given at
 * construction; any exception that method throws passes out of onError.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class GoodsManagerChildErrorHandler implements OnError {

    /**
     * Set once in the constructor; every error this handler receives goes to this same fragment.
     */
    private final GoodsManagerChildBaseFragment fragment;

    public GoodsManagerChildErrorHandler(GoodsManagerChildBaseFragment goodsManagerChildBaseFragment) {
        this.fragment = goodsManagerChildBaseFragment;
    }
    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        this.fragment.onLoadError(errorInfo);
    }
}
