/*
 * Adapts the OnError callback so every failure goes to NewlyAddedGoodsFragment.handleListError,
 * which is separate from the handleError used by NewlyAddedGoodsErrorHandler, through one shared
 * instance.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class NewlyAddedGoodsListErrorHandler implements OnError {
  public static final NewlyAddedGoodsListErrorHandler INSTANCE = new NewlyAddedGoodsListErrorHandler();

  private NewlyAddedGoodsListErrorHandler() {
  }

  @Override
  public final void onError(ErrorInfo errorInfo) throws Exception {
    NewlyAddedGoodsFragment.handleListError(errorInfo);
  }
}
