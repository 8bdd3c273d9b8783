/*
 * Fills AddDeviceFragment.deviceType from the fragment's arguments under "deviceType". It runs
 * through XRouter.inject in initArgs, so the arguments must already be set.
 */
package com.galdara.business.fragment.home;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class AddDeviceFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    AddDeviceFragment substitute = (AddDeviceFragment)target;
    substitute.deviceType = substitute.getArguments().getString("deviceType");
  }
}
