/*
 * Copies the goodsId and noticeId arguments from the fragment's argument bundle into its fields
 * when ReviseGoodsFragment.initArgs calls XRouter inject. Bundle.getInt yields 0 for a missing
 * key, and getArguments must not be null.
 */
package com.galdara.business.fragment.home;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class ReviseGoodsFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    ReviseGoodsFragment substitute = (ReviseGoodsFragment)target;
    substitute.goodsId = substitute.getArguments().getInt("goodsId");
    substitute.noticeId = substitute.getArguments().getInt("noticeId");
  }
}
