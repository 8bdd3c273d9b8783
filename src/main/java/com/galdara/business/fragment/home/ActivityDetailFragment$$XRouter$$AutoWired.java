/*
 * Fills ActivityDetailFragment.activityId from the fragment's arguments bundle when XRouter.inject
 * is called on it. The target must be that fragment type with arguments set, or the cast or
 * getArguments call fails. A missing "activityId" key yields 0 from getInt.
 */
package com.galdara.business.fragment.home;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class ActivityDetailFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    ActivityDetailFragment substitute = (ActivityDetailFragment)target;
    substitute.activityId = substitute.getArguments().getInt("activityId");
  }
}
