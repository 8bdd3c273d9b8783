/*
 * Adapts the OnError callback so every request failure goes unchanged to the static
 * DeviceShopFragment.handleError, through one shared instance with no state.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class DeviceShopErrorHandler implements OnError {
  public static final DeviceShopErrorHandler INSTANCE = new DeviceShopErrorHandler();

  private DeviceShopErrorHandler() {
  }

  @Override
  public final void onError(ErrorInfo errorInfo) throws Exception {
    DeviceShopFragment.handleError(errorInfo);
  }
}
