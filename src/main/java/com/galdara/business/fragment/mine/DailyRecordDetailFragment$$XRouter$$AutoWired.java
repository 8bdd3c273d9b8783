/*
 * Copies the Parcelable stored under "itemCon" in the target fragment's arguments into its
 * workLogRecord field when XRouter.inject runs; the arguments bundle must be present, or
 * getArguments() returns null and the call throws.
 */
package com.galdara.business.fragment.mine;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class DailyRecordDetailFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    DailyRecordDetailFragment substitute = (DailyRecordDetailFragment)target;
    substitute.workLogRecord = substitute.getArguments().getParcelable("itemCon") ;
  }
}
