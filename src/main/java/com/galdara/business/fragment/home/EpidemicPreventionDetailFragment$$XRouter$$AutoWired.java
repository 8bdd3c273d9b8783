/*
 * Fills EpidemicPreventionDetailFragment's two id fields from its argument bundle when XRouter
 * injection runs in initArgs.
 */
package com.galdara.business.fragment.home;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class EpidemicPreventionDetailFragment$$XRouter$$AutoWired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object obj) {
        this.serializationService = XRouter.getInstance().navigation(SerializationService.class);
        EpidemicPreventionDetailFragment t = (EpidemicPreventionDetailFragment) obj;
        // Either key may be absent, leaving that field null, which initViews treats the same as
        // empty.
        t.noticeId = t.getArguments().getString("noticeId");
        t.policyId = t.getArguments().getString("policyId");
    }
}
