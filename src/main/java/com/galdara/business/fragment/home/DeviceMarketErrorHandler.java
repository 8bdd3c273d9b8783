/*
 * Stateless OnError bridge that hands each ErrorInfo to the static
 * DeviceMarketFragment.handleError via one shared INSTANCE.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * @see DeviceMarketFragment#handleError(ErrorInfo)
 */
public final class DeviceMarketErrorHandler implements OnError {
    public static final DeviceMarketErrorHandler INSTANCE = new DeviceMarketErrorHandler();

    /**
     * Private constructor; obtain the handler through INSTANCE.
     */
    private DeviceMarketErrorHandler() {}

    @Override
    public final void onError(ErrorInfo errorInfo) {
        DeviceMarketFragment.handleError(errorInfo);
    }
}
