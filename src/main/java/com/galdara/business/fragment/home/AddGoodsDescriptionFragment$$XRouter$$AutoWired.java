/*
 * Copies the "editContent" string from the fragment's arguments into its editContent field when
 * XRouter injects the fragment. It also looks up a SerializationService, which this method does
 * not go on to use.
 */
package com.galdara.business.fragment.home;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class AddGoodsDescriptionFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    AddGoodsDescriptionFragment substitute = (AddGoodsDescriptionFragment) target;
    substitute.editContent = substitute.getArguments().getString("editContent");
  }
}
