/*
 * Adapts the OnError callback so every request failure goes unchanged to the static
 * PublicSecurityFragment.handleError, through one shared instance with no state.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class PublicSecurityErrorHandler implements OnError {
  public static final PublicSecurityErrorHandler INSTANCE = new PublicSecurityErrorHandler();

  private PublicSecurityErrorHandler() {
  }

  @Override
  public final void onError(ErrorInfo errorInfo) throws Exception {
    PublicSecurityFragment.handleError(errorInfo);
  }
}
