/*
 * Fills SubmitLeaveFragment's leaveBean from the fragment's arguments, reading the Parcelable
 * stored under "leaveContent", the key the fragment declares as its page parameter. The fragment
 * must already have an arguments bundle when inject runs.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.entity.AskForLeaveBean;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class SubmitLeaveFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    SubmitLeaveFragment substitute = (SubmitLeaveFragment)target;
    substitute.leaveBean = substitute.getArguments().getParcelable("leaveContent");
  }
}
