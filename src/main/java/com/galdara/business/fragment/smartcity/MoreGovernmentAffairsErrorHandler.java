/*
 * Sends each network error to MoreGovernmentAffairsFragment's static policy-list error method
 * through one shared, stateless instance, and rethrows any exception from it, checked or not, as
 * is.
 */
package com.galdara.business.fragment.smartcity;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class MoreGovernmentAffairsErrorHandler implements OnError {
  public static final MoreGovernmentAffairsErrorHandler instance = new MoreGovernmentAffairsErrorHandler();

  private MoreGovernmentAffairsErrorHandler() {
  }

  @Override
  public final void onError(ErrorInfo errorInfo) {
    try {
      MoreGovernmentAffairsFragment.onPolicyListError(errorInfo);
    } catch(Throwable exception) {
      throw sneakyThrow(exception);
    }
  }

  /**
   * The unchecked cast to an erased T lets a checked exception escape onError without a throws
   * clause or a wrapper.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T)throwable;
  }
}
