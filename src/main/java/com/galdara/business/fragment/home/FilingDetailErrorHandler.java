/*
 * Adapts the OnError callback so every request failure goes unchanged to the static
 * FilingDetailFragment.handleError, through one shared instance with no state.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class FilingDetailErrorHandler implements OnError {
  public static final FilingDetailErrorHandler INSTANCE = new FilingDetailErrorHandler();

  private FilingDetailErrorHandler() {
  }

  @Override
  public final void onError(ErrorInfo errorInfo) throws Exception {
    FilingDetailFragment.handleError(errorInfo);
  }
}
