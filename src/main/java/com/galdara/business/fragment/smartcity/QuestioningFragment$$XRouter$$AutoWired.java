/*
 * Reads the "askQuestionId" int from the target fragment's arguments bundle and writes it into its
 * askQuestionId field when XRouter injects the fragment.
 */
package com.galdara.business.fragment.smartcity;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class QuestioningFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    QuestioningFragment substitute = (QuestioningFragment)target;
    // Bundle.getInt returns 0 when the key is absent, so a missing id leaves askQuestionId at
    // zero.
    substitute.askQuestionId = substitute.getArguments().getInt("askQuestionId");
  }
}
