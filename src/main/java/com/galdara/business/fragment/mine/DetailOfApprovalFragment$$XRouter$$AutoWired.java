/*
 * Copies the Parcelable stored under "detailContent" in the target fragment's arguments into its
 * workApproval field when XRouter.inject runs; the arguments bundle must be present for the call
 * to succeed.
 */
package com.galdara.business.fragment.mine;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class DetailOfApprovalFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    DetailOfApprovalFragment substitute = (DetailOfApprovalFragment)target;
    substitute.workApproval = substitute.getArguments().getParcelable("detailContent") ;
  }
}
