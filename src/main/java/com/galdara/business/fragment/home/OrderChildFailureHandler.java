/*
 * Forwards every request failure to onSendError of the OrderChildFragment given at construction,
 * so each instance is bound to one fragment rather than shared.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class OrderChildFailureHandler implements OnError {
  private final OrderChildFragment fragment;

  public OrderChildFailureHandler(OrderChildFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onError(ErrorInfo errorInfo) throws Exception {
    fragment.onSendError(errorInfo);
  }
}
