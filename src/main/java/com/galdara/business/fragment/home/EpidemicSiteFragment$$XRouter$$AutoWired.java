/*
 * Copies the "selectIndex" and "riskId" entries of an EpidemicSiteFragment's argument Bundle into
 * its fields when XRouter injects it.
 */
package com.galdara.business.fragment.home;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class EpidemicSiteFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    EpidemicSiteFragment substitute = (EpidemicSiteFragment)target;
    // getArguments() must be non-null here; a missing "selectIndex" key gives 0 from getInt, and a
    // missing "riskId" gives null.
    substitute.selectIndex = substitute.getArguments().getInt("selectIndex");
    substitute.riskId = substitute.getArguments().getString("riskId");
  }
}
