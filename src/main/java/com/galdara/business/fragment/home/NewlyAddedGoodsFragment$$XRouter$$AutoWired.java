/*
 * Copies the "publishProduct" and "goodsId" integers from the target fragment's arguments into its
 * fields when XRouter injects it, and the fragment uses them to choose create or edit mode. It
 * also looks up a serialization service, though neither field is read through it.
 */
package com.galdara.business.fragment.home;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class NewlyAddedGoodsFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    NewlyAddedGoodsFragment substitute = (NewlyAddedGoodsFragment) target;
    substitute.publishProduct = substitute.getArguments().getInt("publishProduct");
    substitute.goodsId = substitute.getArguments().getInt("goodsId");
  }
}
