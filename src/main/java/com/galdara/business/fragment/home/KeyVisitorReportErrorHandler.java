/*
 * Adapts the OnError callback so every request failure goes unchanged to the static
 * KeyVisitorReportFragment.handleError, through one shared instance with no state.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class KeyVisitorReportErrorHandler implements OnError {
  public static final KeyVisitorReportErrorHandler INSTANCE = new KeyVisitorReportErrorHandler();

  private KeyVisitorReportErrorHandler() {
  }

  @Override
  public final void onError(ErrorInfo errorInfo) throws Exception {
    KeyVisitorReportFragment.handleError(errorInfo);
  }
}
