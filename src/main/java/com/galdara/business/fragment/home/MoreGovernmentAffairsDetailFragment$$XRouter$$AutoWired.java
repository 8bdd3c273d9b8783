/*
 * Fills MoreGovernmentAffairsDetailFragment.policyBean from the fragment arguments, reading the
 * Parcelable stored under "itemCon" and casting it to PolicyBean2; the fragment triggers this
 * through XRouter injection in its initArgs.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.entity.PolicyBean2;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class MoreGovernmentAffairsDetailFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    MoreGovernmentAffairsDetailFragment substitute = (MoreGovernmentAffairsDetailFragment)target;
    substitute.policyBean = (PolicyBean2)substitute.getArguments().getParcelable("itemCon");
  }
}
