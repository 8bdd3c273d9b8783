/*
 * Adapts the OnError callback so every request failure goes unchanged to the static
 * ReviseGoodsFragment.handleError, through one shared instance with no state.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class ReviseGoodsErrorHandler implements OnError {
  public static final ReviseGoodsErrorHandler INSTANCE = new ReviseGoodsErrorHandler();

  private ReviseGoodsErrorHandler() {
  }

  @Override
  public final void onError(ErrorInfo errorInfo) throws Exception {
    ReviseGoodsFragment.handleError(errorInfo);
  }
}
