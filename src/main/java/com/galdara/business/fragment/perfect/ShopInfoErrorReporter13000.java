/*
 * Stateless singleton OnError that passes ErrorInfo to
 * PerfectShopInfoFragment.onTextChangedIdCardNumberObservableError; the private constructor keeps
 * INSTANCE as the only object.
 */
package com.galdara.business.fragment.perfect;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class ShopInfoErrorReporter13000 implements OnError {
  public static final ShopInfoErrorReporter13000 INSTANCE = new ShopInfoErrorReporter13000();

  private ShopInfoErrorReporter13000() {
  }

  @Override
  public void accept(Throwable th) throws Exception {
    // Only onError is specialised here; a raw Throwable keeps the interface default.
    OnError.super.accept(th);
  }

  // Forwards the error to the fragment's handler.
  @Override
  public final void onError(ErrorInfo errorInfo) {
    PerfectShopInfoFragment.onTextChangedIdCardNumberObservableError(errorInfo);
  }
}
