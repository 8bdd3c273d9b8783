package com.galdara.business.fragment.smartcity;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * 服务错误：交给 SmartCityNewsListFragment.onNewsListError
 */
public final class SmartCityNewsListErrorHandler implements OnError {

    private final SmartCityNewsListFragment fragment;

    public SmartCityNewsListErrorHandler(SmartCityNewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(ErrorInfo error) throws Exception {
        fragment.onNewsListError(error);
    }
}
