/*
 * Passes each ErrorInfo it receives straight to ICityNewsDetailActivity.access$7400. The private
 * constructor leaves the stateless INSTANCE as the only object.
 */
package com.galdara.business.activity;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class CityNewsDetailErrorHandler implements OnError {

  public static final CityNewsDetailErrorHandler INSTANCE = new CityNewsDetailErrorHandler();

  private CityNewsDetailErrorHandler() {}

  @Override
  public void onError(ErrorInfo errorInfo) {
    // 网络请求失败
    ICityNewsDetailActivity.access$7400(errorInfo);
  }
}
