/*
 * Adapts the OnError callback so every request failure goes unchanged to the static
 * GeneralGoodsFragmentForGoodsManager.handleError, through one shared instance with no state.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class GeneralGoodsErrorHandler implements OnError {
  public static final GeneralGoodsErrorHandler INSTANCE = new GeneralGoodsErrorHandler();

  private GeneralGoodsErrorHandler() {
  }

  @Override
  public final void onError(ErrorInfo errorInfo) throws Exception {
    GeneralGoodsFragmentForGoodsManager.handleError(errorInfo);
  }
}
