/*
 * Fills SubjectAuthFragment.autoState from the "autoState" int in the fragment's arguments when
 * the fragment calls XRouter.inject.
 */
package com.galdara.business.fragment;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class SubjectAuthFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    SubjectAuthFragment substitute = (SubjectAuthFragment) target;
    // getInt returns 0 for a missing key, and initViews shows 0 as the submitted state.
    substitute.autoState = substitute.getArguments().getInt("autoState");
  }
}
