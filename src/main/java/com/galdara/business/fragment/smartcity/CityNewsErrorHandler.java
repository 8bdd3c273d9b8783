/*
 * Forwards a failed request's error info to the ICityNewsFragment given at construction, which
 * shows it to the user.
 */
package com.galdara.business.fragment.smartcity;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * 服务错误
 */
public final class CityNewsErrorHandler implements OnError {

    private final ICityNewsFragment fragment;

    public CityNewsErrorHandler(ICityNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(ErrorInfo err) throws Exception {

        fragment.showError(err);
    }
}
