/*
 * Stateless OnError that forwards every ErrorInfo it receives to Praise_WebActivity.access$7700.
 * The private constructor leaves INSTANCE as the only object.
 */
package com.galdara.business.activity;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class PraiseWebErrorHandler implements OnError {

  public static final PraiseWebErrorHandler INSTANCE = new PraiseWebErrorHandler();

  private PraiseWebErrorHandler() {}

  @Override
  public void onError(ErrorInfo errorInfo) {
    // 网络请求失败
    Praise_WebActivity.access$7700(errorInfo);
  }
}
