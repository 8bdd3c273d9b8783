/*
 * Fills XPageTransferActivity's pageName from the pageName string extra of the launching intent
 * when the router injects into it. The target passed in must be that activity, or the cast fails.
 */
package com.galdara.business.core;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class XPageTransferActivity$$XRouter$$AutoWired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        XPageTransferActivity substitute = (XPageTransferActivity)target;
        substitute.pageName = substitute.getIntent().getStringExtra("pageName");
    }
}
