/*
 * Stateless singleton OnError that passes ErrorInfo to
 * PerfectShopInfoFragment.onTextPhoneObservableTransformError; because it holds no state, one
 * shared INSTANCE serves every subscription.
 */
package com.galdara.business.fragment.perfect;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class ShopInfoErrorReporter12300 implements OnError {
  public static final ShopInfoErrorReporter12300 INSTANCE = new ShopInfoErrorReporter12300();

  private ShopInfoErrorReporter12300() {
  }

  @Override
  public void accept(Throwable th) throws Exception {
    // A raw Throwable goes through the interface's default handling unchanged.
    OnError.super.accept(th);
  }

  // Forwards the error to the fragment's handler.
  @Override
  public final void onError(ErrorInfo errorInfo) {
    PerfectShopInfoFragment.onTextPhoneObservableTransformError(errorInfo);
  }
}
