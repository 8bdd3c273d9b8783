/*
 * Copies the "itemCon" parcelable from BePoliciesDetailFragment's arguments into its itemBean
 * field. The detail fragment calls this through XRouter.inject in initArgs, and the list page
 * writes that same key, so the arguments bundle must be present.
 */
package com.galdara.business.fragment.smartcity;

import com.galdara.business.entity.BePoliciesBean;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class BePoliciesDetailFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    BePoliciesDetailFragment substitute = (BePoliciesDetailFragment)target;
    substitute.itemBean = (BePoliciesBean) substitute.getArguments().getParcelable("itemCon");
  }
}
