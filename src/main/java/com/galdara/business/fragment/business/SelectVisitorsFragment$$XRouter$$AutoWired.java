/*
 * Copies the "groupId" string from the SelectVisitorsFragment's argument bundle into its groupId
 * field, after first fetching a SerializationService from XRouter into a field. The fragment must
 * already have arguments set, since getArguments() is dereferenced directly.
 */
package com.galdara.business.fragment.business;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class SelectVisitorsFragment$$XRouter$$AutoWired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    SelectVisitorsFragment substitute = (SelectVisitorsFragment) target;
    substitute.groupId = substitute.getArguments().getString("groupId");
  }
}
