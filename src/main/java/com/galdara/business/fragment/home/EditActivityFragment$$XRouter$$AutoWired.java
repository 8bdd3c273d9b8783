/*
 * Copies the parcelable "activityItem" argument into the fragment's activityItem field when
 * XRouter injects it. The fragment's initArgs starts this injection.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.entity.ActivityManagerBean;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class EditActivityFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    EditActivityFragment substitute = (EditActivityFragment)target;
    // getArguments() must hold a parcelable under the key "activityItem". The cast fixes its type
    // as ActivityManagerBean.
    substitute.activityItem = (ActivityManagerBean) substitute.getArguments().getParcelable("activityItem");
  }
}
