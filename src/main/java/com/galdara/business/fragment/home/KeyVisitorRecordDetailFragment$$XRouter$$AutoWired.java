/*
 * Copies the "itemId" string from KeyVisitorRecordDetailFragment's arguments bundle into its
 * itemId field. It is reached when that fragment calls XRouter.getInstance().inject(this) in
 * initArgs. The arguments bundle must already be set, and a missing key leaves itemId null.
 */
package com.galdara.business.fragment.home;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class KeyVisitorRecordDetailFragment$$XRouter$$AutoWired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        com.galdara.business.fragment.home.KeyVisitorRecordDetailFragment substitute = (com.galdara.business.fragment.home.KeyVisitorRecordDetailFragment) target;
        substitute.itemId = substitute.getArguments().getString("itemId");
    }
}
