/*
 * Adapts the OnError callback so every request failure goes unchanged to the static
 * TownShipContactInfoFragment.handleError, through one shared instance with no state.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class TownShipContactInfoErrorHandler implements OnError {
  public static final TownShipContactInfoErrorHandler INSTANCE = new TownShipContactInfoErrorHandler();

  private TownShipContactInfoErrorHandler() {
  }

  @Override
  public final void onError(ErrorInfo errorInfo) throws Exception {
    TownShipContactInfoFragment.handleError(errorInfo);
  }
}
