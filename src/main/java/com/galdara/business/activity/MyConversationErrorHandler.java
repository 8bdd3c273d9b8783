/*
 * Passes each ErrorInfo it receives straight to MyConversationActivity.access$7200. The private
 * constructor leaves the stateless INSTANCE as the only object.
 */
package com.galdara.business.activity;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class MyConversationErrorHandler implements OnError {

  public static final MyConversationErrorHandler INSTANCE = new MyConversationErrorHandler();

  private MyConversationErrorHandler() {}

  @Override
  public void onError(ErrorInfo errorInfo) {
    // 网络请求失败
    MyConversationActivity.access$7200(errorInfo);
  }
}
