/*
 * Forwards each network error to the static handler in BePoliciesFragment through one shared,
 * stateless instance.
 */
package com.galdara.business.fragment.smartcity;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class BePoliciesErrorHandler implements OnError {
  public static final BePoliciesErrorHandler instance = new BePoliciesErrorHandler();

  private BePoliciesErrorHandler() {
  }

  @Override
  public final void onError(ErrorInfo errorInfo) {
    try {
      BePoliciesFragment.onBePoliciesError(errorInfo);
    } catch(Throwable exception) {
      throw sneakyThrow(exception);
    }
  }

  /**
   * T is erased, so the cast never fails and a checked exception leaves onError unwrapped; the
   * RuntimeException return type only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T)throwable;
  }
}
