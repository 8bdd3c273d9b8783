/*
 * Run through XRouter.inject from RemoveMembersFragment.initArgs, it copies the groupId string
 * from the fragment's arguments Bundle into the groupId field. Both of the fragment's requests
 * send that field, and the arguments must be set beforehand.
 */
package com.galdara.business.fragment.business;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class RemoveMembersFragment$$XRouter$$AutoWired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        RemoveMembersFragment substitute = (RemoveMembersFragment) target;
        substitute.groupId = substitute.getArguments().getString("groupId");
    }
}
