/*
 * Fills EditGoodsFragment's goodsItem from the fragment's arguments: inject casts the target and
 * reads the Parcelable stored under the "editItem" key, the same key the fragment's page declares
 * as its parameter.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.entity.GoodsManagerBean;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class EditGoodsFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    EditGoodsFragment substitute = (EditGoodsFragment)target;
    substitute.goodsItem = (GoodsManagerBean) substitute.getArguments().getParcelable("editItem");
  }
}
