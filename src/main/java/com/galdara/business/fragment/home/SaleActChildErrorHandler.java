/*
 * Forwards every request failure to onError of the SaleActChildBaseFragment given at construction,
 * so each instance is bound to one fragment rather than shared.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class SaleActChildErrorHandler implements OnError {
  private final SaleActChildBaseFragment fragment;

  public SaleActChildErrorHandler(SaleActChildBaseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onError(ErrorInfo errorInfo) throws Exception {
    fragment.onError(errorInfo);
  }
}
