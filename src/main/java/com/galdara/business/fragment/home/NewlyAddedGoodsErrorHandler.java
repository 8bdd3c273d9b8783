/*
 * Adapts the OnError callback so every request failure goes unchanged to the static
 * NewlyAddedGoodsFragment.handleError, through one shared instance with no state.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class NewlyAddedGoodsErrorHandler implements OnError {
  public static final NewlyAddedGoodsErrorHandler INSTANCE = new NewlyAddedGoodsErrorHandler();

  private NewlyAddedGoodsErrorHandler() {
  }

  @Override
  public final void onError(ErrorInfo errorInfo) throws Exception {
    NewlyAddedGoodsFragment.handleError(errorInfo);
  }
}
