/*
 * Passes each ErrorInfo it receives straight to MyConversationActivity.access$7400. The private
 * constructor leaves the stateless INSTANCE as the only object.
 */
package com.galdara.business.activity;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class MyConversationErrorHandler3 implements OnError {

  public static final MyConversationErrorHandler3 INSTANCE = new MyConversationErrorHandler3();

  private MyConversationErrorHandler3() {}

  @Override
  public void onError(ErrorInfo errorInfo) {
    // 网络请求失败
    MyConversationActivity.access$7400(errorInfo);
  }
}
