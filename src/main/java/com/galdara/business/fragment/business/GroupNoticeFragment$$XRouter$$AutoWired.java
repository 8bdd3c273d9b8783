/*
 * Fills GroupNoticeFragment.groupId from the "groupId" string in the fragment's arguments when
 * XRouter injection runs.
 */
package com.galdara.business.fragment.business;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class GroupNoticeFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    GroupNoticeFragment substitute = (GroupNoticeFragment)target;
    // getArguments() must not be null here, so the fragment needs an arguments Bundle before
    // inject is called.
    substitute.groupId = substitute.getArguments().getString("groupId");
  }
}
