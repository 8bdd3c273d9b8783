/*
 * Forwards a failed request's error info to the MineConsultFragment given at construction, and
 * holds that fragment for the handler's whole lifetime.
 */
package com.galdara.business.fragment.smartcity;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * 服务错误
 */
public final class MineConsultErrorHandler implements OnError {

    private final MineConsultFragment fragment;

    public MineConsultErrorHandler(MineConsultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(ErrorInfo err) throws Exception {
        fragment.showError(err);
    }
}
