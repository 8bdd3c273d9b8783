/*
 * Copies the integer route arguments itemId, handleStatus and consultStatus from
 * ConsultDetailFragment's argument bundle into its fields. The fragment's initArgs triggers this
 * through XRouter.inject.
 */
package com.galdara.business.fragment.smartcity;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class ConsultDetailFragment$$XRouter$$AutoWired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        ConsultDetailFragment mTarget = (ConsultDetailFragment) target;
        // getArguments() must not be null here, and Bundle.getInt returns 0 for any key that is
        // absent.
        mTarget.itemId = mTarget.getArguments().getInt("itemId");
        mTarget.handleStatus = mTarget.getArguments().getInt("handleStatus");
        mTarget.consultStatus = mTarget.getArguments().getInt("consultStatus");
    }
}
