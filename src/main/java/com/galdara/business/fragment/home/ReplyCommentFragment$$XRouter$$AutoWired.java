/*
 * Copies the "commentItem" parcelable and the "goodsId" int from ReplyCommentFragment's arguments
 * into its @AutoWired fields. ReplyCommentFragment runs it through XRouter's inject in initArgs.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.entity.PriseCommentBean;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class ReplyCommentFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    ReplyCommentFragment substitute = (ReplyCommentFragment)target;
    substitute.commentItem = (PriseCommentBean) substitute.getArguments().getParcelable("commentItem");
    // The fragment must have an arguments bundle. A missing "goodsId" key reads as 0, which is
    // Bundle's default for getInt.
    substitute.goodsId = substitute.getArguments().getInt("goodsId");
  }
}
