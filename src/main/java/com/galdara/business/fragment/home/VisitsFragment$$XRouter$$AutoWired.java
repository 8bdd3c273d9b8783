/*
 * When XRouter injects a VisitsFragment, copies the selectIndex argument into its field.
 * Bundle.getInt yields 0 when the key is absent, and the fragment's arguments must be non-null.
 */
package com.galdara.business.fragment.home;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class VisitsFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    VisitsFragment substitute = (VisitsFragment)target;
    substitute.selectIndex = substitute.getArguments().getInt("selectIndex");
  }
}
