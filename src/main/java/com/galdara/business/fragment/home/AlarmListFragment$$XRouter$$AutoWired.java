/*
 * Copies the "deviceId" route argument from the fragment's arguments bundle into its deviceId
 * field. AlarmListFragment.initArgs triggers this through XRouter.inject.
 */
package com.galdara.business.fragment.home;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class AlarmListFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    AlarmListFragment substitute = (AlarmListFragment)target;
    // Needs an arguments bundle on the fragment. A missing key leaves deviceId null.
    substitute.deviceId = substitute.getArguments().getString("deviceId");
  }
}
