/*
 * Stateless singleton OnError that passes ErrorInfo to
 * PerfectShopInfoFragment.onTextObservableTransformError; the private constructor keeps INSTANCE
 * as the only object.
 */
package com.galdara.business.fragment.perfect;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class ShopInfoErrorReporter12400 implements OnError {
  public static final ShopInfoErrorReporter12400 INSTANCE = new ShopInfoErrorReporter12400();

  private ShopInfoErrorReporter12400() {
  }

  @Override
  public void accept(Throwable th) throws Exception {
    // Only onError is overridden in substance; a raw Throwable keeps the default path.
    OnError.super.accept(th);
  }

  // Forwards the error to the fragment's handler.
  @Override
  public final void onError(ErrorInfo errorInfo) {
    PerfectShopInfoFragment.onTextObservableTransformError(errorInfo);
  }
}
