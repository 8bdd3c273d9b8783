/*
 * When XRouter injects a WorkerSelectFragment, copies the back_data string argument into backData.
 * A missing key yields null, and the fragment's arguments must be non-null.
 */
package com.galdara.business.fragment.home;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class WorkerSelectFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    WorkerSelectFragment substitute = (WorkerSelectFragment)target;
    substitute.backData = substitute.getArguments().getString("back_data");
  }
}
