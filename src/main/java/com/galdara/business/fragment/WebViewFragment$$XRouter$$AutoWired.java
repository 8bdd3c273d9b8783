/*
 * Fills WebViewFragment.url from the "URL" string in the fragment's arguments when initArgs calls
 * XRouter.inject.
 */
package com.galdara.business.fragment;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class WebViewFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    WebViewFragment substitute = (WebViewFragment) target;
    // The key is the uppercase "URL" named in the fragment's Page params, not the field name.
    substitute.url = substitute.getArguments().getString("URL");
  }
}
