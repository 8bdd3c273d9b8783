/*
 * Copies the "itemId" int from a ReviewCheckFragment's argument bundle into its itemId field when
 * XRouter injects it; a missing key gives 0, as Bundle.getInt does.
 */
package com.galdara.business.fragment.home;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class ReviewCheckFragment$$XRouter$$AutoWired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        ReviewCheckFragment substitute = (ReviewCheckFragment) target;
        substitute.itemId = substitute.getArguments().getInt("itemId");
    }

}
