/*
 * Fills ShareDevice2WorkerFragment's deviceId and safeType from the string values of its arguments
 * bundle under the same keys. The fragment runs it through XRouter inject in initArgs.
 */
package com.galdara.business.fragment.home;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

/**
 * 自动注入的代码
 */
public class ShareDevice2WorkerFragment$$XRouter$$AutoWired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object activity) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        ShareDevice2WorkerFragment targetActivity = (ShareDevice2WorkerFragment) activity;
        // getArguments must not be null here, so the fragment has to be opened with an arguments
        // bundle.
        targetActivity.deviceId = targetActivity.getArguments().getString("deviceId");
        targetActivity.safeType = targetActivity.getArguments().getString("safeType");
    }
}
