/*
 * Adapts OnError to one DeviceMarketInnerFragment instance, forwarding each ErrorInfo to that
 * fragment's onError; unlike DeviceMarketErrorHandler it holds a fragment reference.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * @see DeviceMarketInnerFragment#onError(ErrorInfo)
 */
public final class DeviceMarketInnerErrorHandler implements OnError {
    private final DeviceMarketInnerFragment fragment;

    public DeviceMarketInnerErrorHandler(DeviceMarketInnerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Checked exceptions from the fragment pass through to the caller.
     */
    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        fragment.onError(errorInfo);
    }
}
