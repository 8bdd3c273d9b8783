/*
 * Passes each ErrorInfo it receives straight to MyConversationActivity.access$7500. The private
 * constructor leaves the stateless INSTANCE as the only object.
 */
package com.galdara.business.activity;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class MyConversationErrorHandler2 implements OnError {

  public static final MyConversationErrorHandler2 INSTANCE = new MyConversationErrorHandler2();

  private MyConversationErrorHandler2() {}

  @Override
  public void onError(ErrorInfo errorInfo) {
    // 网络请求失败
     MyConversationActivity.access$7500(errorInfo);
  }
}
