/*
 * Adapts OnError to one DeviceListFragment instance by calling that fragment's own onError with
 * the same ErrorInfo.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * @see DeviceListFragment#onError(ErrorInfo)
 */
public final class DeviceListErrorHandler implements OnError {
    /**
     * Must refer to the live fragment, since the target method is an instance method.
     */
    private final DeviceListFragment fragment;

    public DeviceListErrorHandler(DeviceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        fragment.onError(errorInfo);
    }
}
