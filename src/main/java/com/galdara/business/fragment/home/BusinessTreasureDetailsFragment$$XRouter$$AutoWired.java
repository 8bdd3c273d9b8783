/*
 * Fills a BusinessTreasureDetailsFragment's webUrl, itemId and item fields from its arguments
 * bundle, each read under a key of the same name. The fragment must have arguments set before
 * inject is called.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.entity.BusinessGuideBean;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class BusinessTreasureDetailsFragment$$XRouter$$AutoWired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        BusinessTreasureDetailsFragment substitute = (BusinessTreasureDetailsFragment) target;
        substitute.webUrl = substitute.getArguments().getString("webUrl");
        // getInt returns 0 when the key is absent, and the value is boxed into the Integer field.
        substitute.itemId = substitute.getArguments().getInt("itemId");
        substitute.item = (BusinessGuideBean) substitute.getArguments().getParcelable("item");
    }
}
