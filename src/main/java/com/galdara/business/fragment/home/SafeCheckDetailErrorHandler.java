/*
 * Adapts the OnError callback so every request failure goes unchanged to the static
 * SafeCheckDetailFragment.handleError, through one shared instance with no state.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class SafeCheckDetailErrorHandler implements OnError {
  public static final SafeCheckDetailErrorHandler INSTANCE = new SafeCheckDetailErrorHandler();

  private SafeCheckDetailErrorHandler() {
  }

  @Override
  public final void onError(ErrorInfo errorInfo) throws Exception {
    SafeCheckDetailFragment.handleError(errorInfo);
  }
}
