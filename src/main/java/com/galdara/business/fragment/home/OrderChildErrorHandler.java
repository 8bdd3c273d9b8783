/*
 * Adapts the OnError callback so every request failure goes unchanged to the static
 * OrderChildFragment.handleError, through one shared instance with no state.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class OrderChildErrorHandler implements OnError {
  public static final OrderChildErrorHandler INSTANCE = new OrderChildErrorHandler();

  private OrderChildErrorHandler() {
  }

  @Override
  public final void onError(ErrorInfo errorInfo) throws Exception {
    OrderChildFragment.handleError(errorInfo);
  }
}
