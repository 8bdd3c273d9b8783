/*
 * Run through XRouter.inject from the fragment's initArgs, it copies the orderId string from the
 * fragment's arguments Bundle into the orderId field. The arguments must be set before this runs.
 */
package com.galdara.business.fragment.business;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class ReceiveGiftFragment$$XRouter$$AutoWired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        ReceiveGiftFragment substitute = (ReceiveGiftFragment) target;
        substitute.orderId = substitute.getArguments().getString("orderId");
    }
}
