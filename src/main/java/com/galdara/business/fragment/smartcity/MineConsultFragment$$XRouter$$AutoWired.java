/*
 * Copies the handleStatus int from MineConsultFragment's arguments into its field when XRouter
 * injects it, as initArgs does. The arguments must be set, as newInstance does; Bundle.getInt
 * yields 0 for a missing key.
 */
package com.galdara.business.fragment.smartcity;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class MineConsultFragment$$XRouter$$AutoWired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        MineConsultFragment mineConsultFragment = (MineConsultFragment) target;
        mineConsultFragment.handleStatus = mineConsultFragment.getArguments().getInt("handleStatus");
    }

}
