/*
 * Generated XRouter injector that copies the "shopId" fragment argument into
 * ShopDetailFragment.shopId when XRouter inject is called on that fragment.
 */
package com.galdara.business.fragment.home;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class ShopDetailFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    ShopDetailFragment thisFragment = (ShopDetailFragment)target;
    // If the arguments bundle has no "shopId" key, getInt returns 0.
    thisFragment.shopId = thisFragment.getArguments().getInt("shopId");
  }
}
