/*
 * Routes OnError callbacks to the static DeviceList2Fragment error handler, forwarding the
 * ErrorInfo as received.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final /* synthetic */ class DeviceList2ErrorHandler implements OnError {
    /**
     * One shared instance suffices because the handler keeps no fields, and the private
     * constructor prevents any others.
     */
    public static final /* synthetic */ DeviceList2ErrorHandler INSTANCE = new DeviceList2ErrorHandler();

    private /* synthetic */ DeviceList2ErrorHandler() {
    }

    @Override // com.galdara.business.core.http.OnError
    public final void onError(ErrorInfo errorInfo) {
        DeviceList2Fragment.handleDeviceList2Error(errorInfo);
    }
}
