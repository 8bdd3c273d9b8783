/*
 * Generated injector that fills AskForLeaveDetailFragment.leaveBean from the "LEAVE_ITEM"
 * parcelable in that fragment's arguments; it expects the arguments bundle to be set.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.entity.AskForLeaveBean;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class AskForLeaveDetailFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    AskForLeaveDetailFragment substitute = (AskForLeaveDetailFragment)target;
    substitute.leaveBean = (AskForLeaveBean) substitute.getArguments().getParcelable("LEAVE_ITEM");
  }
}
