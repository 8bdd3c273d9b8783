/*
 * Passes each ErrorInfo it receives straight to MyConversationActivity.access$7300. The private
 * constructor leaves the stateless INSTANCE as the only object.
 */
package com.galdara.business.activity;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class MyConversationErrorHandler4 implements OnError {

  public static final MyConversationErrorHandler4 INSTANCE = new MyConversationErrorHandler4();

  private MyConversationErrorHandler4() {}

  @Override
  public void onError(ErrorInfo errorInfo) {
    // 网络请求失败
    MyConversationActivity.access$7300(errorInfo);
  }
}
