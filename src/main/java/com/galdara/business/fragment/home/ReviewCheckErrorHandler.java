/*
 * Adapts the OnError callback so every request failure goes unchanged to the static
 * ReviewCheckFragment.handleError, through one shared instance with no state.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class ReviewCheckErrorHandler implements OnError {
  public static final ReviewCheckErrorHandler INSTANCE = new ReviewCheckErrorHandler();

  private ReviewCheckErrorHandler() {
  }

  @Override
  public final void onError(ErrorInfo errorInfo) throws Exception {
    ReviewCheckFragment.handleError(errorInfo);
  }
}
