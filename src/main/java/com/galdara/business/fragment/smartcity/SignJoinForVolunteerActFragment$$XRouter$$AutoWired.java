/*
 * Fills SignJoinForVolunteerActFragment's activity id and detail flag from its arguments bundle,
 * using the same keys its @AutoWired fields declare.
 */
package com.galdara.business.fragment.smartcity;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class SignJoinForVolunteerActFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    SignJoinForVolunteerActFragment substitute = (SignJoinForVolunteerActFragment)target;
    // getInt and getBoolean return 0 and false when a key is absent.
    substitute.volunteerActId = substitute.getArguments().getInt("JUMP_KEY_VOLUNTEER_ACT_ID");
    substitute.isVolunteerDetail = substitute.getArguments().getBoolean("JUMP_KEY_IS_VOLUNTEER_DETAIL");
  }
}
