/*
 * Fills ShareGoodsToGroupFragment.goodsId from the "goodsId" integer in the fragment's arguments
 * when XRouter injects it, after first looking up the router's SerializationService.
 */
package com.galdara.business.fragment.business;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class ShareGoodsToGroupFragment$$XRouter$$AutoWired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        ShareGoodsToGroupFragment substitute = (ShareGoodsToGroupFragment) target;
        // A missing key reads as 0, and a fragment with no arguments bundle makes this line throw.
        substitute.goodsId = substitute.getArguments().getInt("goodsId");
    }
}
