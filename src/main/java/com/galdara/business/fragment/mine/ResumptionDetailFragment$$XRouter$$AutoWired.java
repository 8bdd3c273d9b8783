/*
 * Fills ResumptionDetailFragment's itemId and passStatus from its argument bundle, read under keys
 * of the same names; the fragment calls this from initArgs.
 */
package com.galdara.business.fragment.mine;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class ResumptionDetailFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object object) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    ResumptionDetailFragment t = (ResumptionDetailFragment) object;
    t.itemId = t.getArguments().getString("itemId");
    t.passStatus = t.getArguments().getString("passStatus");
  }
}
