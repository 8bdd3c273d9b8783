/*
 * Copies the int arguments "goodsId" and "publishProduct" into the matching
 * NewlyAddSalesGoodsFragment fields. getInt gives 0 for an absent key, so a missing publishProduct
 * means no detail load and the publish endpoint.
 */
package com.galdara.business.fragment.home;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class NewlyAddSalesGoodsFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    NewlyAddSalesGoodsFragment substitute = (NewlyAddSalesGoodsFragment)target;
      substitute.goodsId = substitute.getArguments().getInt("goodsId");
      substitute.publishProduct = substitute.getArguments().getInt("publishProduct");
  }
}
