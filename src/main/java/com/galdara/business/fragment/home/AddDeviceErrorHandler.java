/*
 * Adapts the OnError callback to a single AddDeviceFragment, handing each ErrorInfo unchanged to
 * that fragment's handleError method.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

/**
 * @see AddDeviceFragment#handleError(ErrorInfo)
 */
public final class AddDeviceErrorHandler implements OnError {
    private final AddDeviceFragment fragment;

    public AddDeviceErrorHandler(AddDeviceFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Exceptions thrown by the fragment propagate to the caller of onError.
     */
    @Override
    public final void onError(ErrorInfo errorInfo) throws Exception {
        fragment.handleError(errorInfo);
    }
}
