/*
 * Passes each ErrorInfo from the OnError callback to the static access$7100 method on
 * DeviceDetailFragment.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class DeviceDetailErrorHandler implements OnError {

    /**
     * There are no fields, and the constructor is private, so this is the only object of this
     * class.
     */
    public static final DeviceDetailErrorHandler INSTANCE = new DeviceDetailErrorHandler();

    private DeviceDetailErrorHandler() {
    }

    @Override
    public void onError(ErrorInfo errorInfo){ DeviceDetailFragment.access$7100(errorInfo); }

}
