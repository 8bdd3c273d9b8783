/*
 * Copies the routed arguments into a PersonHomePageFragment: the "person_id" string becomes
 * personId and the "sourceType" int becomes sourceType, both read from the fragment's arguments
 * bundle.
 */
package com.galdara.business.fragment.home;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class PersonHomePageFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    PersonHomePageFragment substitute = (PersonHomePageFragment)target;
    substitute.personId = substitute.getArguments().getString("person_id");
    substitute.sourceType = substitute.getArguments().getInt("sourceType");
  }
}
