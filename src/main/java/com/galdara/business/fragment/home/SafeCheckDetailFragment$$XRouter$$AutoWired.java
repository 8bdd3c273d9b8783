/*
 * Injects the page argument itemId from the fragment's arguments Bundle into
 * SafeCheckDetailFragment.itemId when inject is called.
 */
package com.galdara.business.fragment.home;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class SafeCheckDetailFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object object) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    SafeCheckDetailFragment targetThis = (SafeCheckDetailFragment)object;
    // Bundle.getInt yields 0 for a missing key.
    targetThis.itemId = targetThis.getArguments().getInt("itemId");
  }
}
