/*
 * Copies the integer "type" argument of a ComplaintAgreementFragment into its complaintType field
 * when XRouter injects it.
 */
package com.galdara.business.fragment.home;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class ComplaintAgreementFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    ComplaintAgreementFragment substitute = (ComplaintAgreementFragment)target;
		// getInt yields 0 when the key is absent, and a null arguments bundle throws here.
		substitute.complaintType = substitute.getArguments().getInt("type");
  }
}
