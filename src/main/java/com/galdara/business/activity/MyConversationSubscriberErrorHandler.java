/*
 * Passes each ErrorInfo it receives straight to MyConversationActivity$3.access$7100, not to the
 * activity class itself. The private constructor leaves the stateless INSTANCE as the only object.
 */
package com.galdara.business.activity;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class MyConversationSubscriberErrorHandler implements OnError {

  public static final MyConversationSubscriberErrorHandler INSTANCE = new MyConversationSubscriberErrorHandler();

  private MyConversationSubscriberErrorHandler() {}

  @Override
  public void onError(ErrorInfo errorInfo) {
    // 网络请求失败
    MyConversationActivity$3.access$7100(errorInfo);
  }
}
