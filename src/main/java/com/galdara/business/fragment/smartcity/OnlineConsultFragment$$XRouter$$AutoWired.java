/*
 * Fills OnlineConsultFragment.type with the int stored under "isOnlineConsult" in the fragment's
 * arguments bundle; OnlineConsultFragment.initArgs runs this through XRouter.inject.
 */
package com.galdara.business.fragment.smartcity;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class OnlineConsultFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    OnlineConsultFragment substitute = (OnlineConsultFragment)target;
    // getInt returns 0 when the key is absent, and type 0 gives the 在线咨询 title rather than 在线办理.
    substitute.type = substitute.getArguments().getInt("isOnlineConsult");
  }
}
