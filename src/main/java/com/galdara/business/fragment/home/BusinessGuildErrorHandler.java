/*
 * Adapts the OnError callback so every request failure goes unchanged to the static
 * BusinessGuildFragment.handleError, through one shared instance with no state.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class BusinessGuildErrorHandler implements OnError {
  public static final BusinessGuildErrorHandler INSTANCE = new BusinessGuildErrorHandler();

  private BusinessGuildErrorHandler() {
  }

  @Override
  public final void onError(ErrorInfo errorInfo) throws Exception {
    BusinessGuildFragment.handleError(errorInfo);
  }
}
