/*
 * Copies the routed navigation arguments from GoodsDetailFragment2's argument Bundle into its
 * AutoWired fields. The fragment's initArgs passes itself to XRouter.inject, which lands here.
 * Each key is read with Bundle.getInt, so a missing key yields 0. The one exception is the shelve
 * state, which keeps its field initializer.
 */
package com.galdara.business.fragment.business;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class GoodsDetailFragment2$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    GoodsDetailFragment2 substitute = (GoodsDetailFragment2)target;
    // getArguments() is dereferenced with no null check, so the fragment must have been opened
    // with an arguments Bundle.
    substitute.goodsId = (int)substitute.getArguments().getInt("goodsId");
    substitute.shopSeckillId = (int)substitute.getArguments().getInt("shopSeckillId");
    // The Bundle key differs from the field name because the field's AutoWired annotation names
    // the key "SHOP_GROUP_WORK_ID".
    substitute.shopGroupWorkId = (int)substitute.getArguments().getInt("SHOP_GROUP_WORK_ID");
    substitute.skillSkuId = (int)substitute.getArguments().getInt("skillSkuId");
    substitute.goodsType = (int)substitute.getArguments().getInt("JUMP_KEY_GOODS_TYPE");
    // The current field value is the default here. A missing key therefore leaves shelveState at
    // -1, which toggleGeneralGoodsShelveState reads as "not supplied".
    substitute.shelveState = (int)substitute.getArguments().getInt("JUMP_KEY_GOODS_SHELVE_STATE", substitute.shelveState);
    substitute.goodsState = (int)substitute.getArguments().getInt("JUMP_KEY_GOODS_STATE");
  }
}
