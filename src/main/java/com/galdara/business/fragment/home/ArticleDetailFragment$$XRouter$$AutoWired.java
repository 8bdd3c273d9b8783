/*
 * Copies the "itemId" and "articleSource" route arguments from the fragment's arguments bundle
 * into its fields. ArticleDetailFragment.initArgs triggers this through XRouter.inject.
 */
package com.galdara.business.fragment.home;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class ArticleDetailFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    ArticleDetailFragment substitute = (ArticleDetailFragment)target;
    // A missing key leaves the corresponding field null, and a null source simply shows empty
    // text.
    substitute.itemId = substitute.getArguments().getString("itemId");
    substitute.articleSource = substitute.getArguments().getString("articleSource");
  }
}
