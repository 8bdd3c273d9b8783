/*
 * Stateless OnError that hands every ErrorInfo it receives to MainActivity.access$7300. The
 * private constructor leaves INSTANCE as the only object.
 */
package com.galdara.business.activity;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class MainErrorHandler implements OnError {

  public static final MainErrorHandler INSTANCE = new MainErrorHandler();

  private MainErrorHandler() {}

  @Override
  public void onError(ErrorInfo errorInfo) {
    // 网络请求失败
    MainActivity.access$7300(errorInfo);
  }
}
