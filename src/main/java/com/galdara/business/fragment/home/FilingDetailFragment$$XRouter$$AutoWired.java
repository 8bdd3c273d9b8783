/*
 * Sets a FilingDetailFragment's recordId from its "filingRecordId" route argument during XRouter
 * injection.
 */
package com.galdara.business.fragment.home;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class FilingDetailFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    FilingDetailFragment substitute = (FilingDetailFragment)target;
    // The Bundle key differs from the field name. A missing key leaves recordId null, and
    // getArguments() must be non-null.
    substitute.recordId = substitute.getArguments().getString("filingRecordId");
  }
}
