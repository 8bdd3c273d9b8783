/*
 * Stateless OnError that hands every ErrorInfo it receives to MainActivity.access$7400. The
 * private constructor leaves INSTANCE as the only object.
 */
package com.galdara.business.activity;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class MainErrorHandler2 implements OnError {

  public static final MainErrorHandler2 INSTANCE = new MainErrorHandler2();

  private MainErrorHandler2() {}

  @Override
  public void onError(ErrorInfo errorInfo) {
    // 网络请求失败
    MainActivity.access$7400(errorInfo);
  }
}
