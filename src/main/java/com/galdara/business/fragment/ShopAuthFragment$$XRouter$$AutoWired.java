/*
 * Copies the int "shopId" and the Parcelable "shopAuthInfo" from ShopAuthFragment's arguments into
 * its shopId and authStatus fields. getArguments() must be non-null when inject runs, and
 * ShopAuthFragment.initArgs calls it through XRouter.
 */
package com.galdara.business.fragment;

import com.galdara.business.entity.AuthStatusBean;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class ShopAuthFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object  target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    ShopAuthFragment substitute = (ShopAuthFragment)target;
    substitute .shopId = substitute.getArguments().getInt("shopId");
    substitute .authStatus = (AuthStatusBean) substitute.getArguments().getParcelable("shopAuthInfo");
  }
}
