/*
 * Copies the "VOLUNTEER_IS_APPLY" argument into ApplyUpdateVolunteerFragment.isApply when XRouter
 * injects the fragment, which its initArgs does.
 */
package com.galdara.business.fragment.mine;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

/**
 * 自动注入
 */
public class ApplyUpdateVolunteerFragment$$XRouter$$AutoWired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        ApplyUpdateVolunteerFragment substitute = (ApplyUpdateVolunteerFragment) target;
        // Bundle.getBoolean returns false when the key is absent, so a page opened without this
        // argument runs in edit mode.
        substitute.isApply = substitute.getArguments().getBoolean("VOLUNTEER_IS_APPLY");
    }
}
