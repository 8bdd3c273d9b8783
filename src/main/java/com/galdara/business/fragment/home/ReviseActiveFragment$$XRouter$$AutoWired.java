/*
 * Reads the "activityId" and "noticeId" integers from a ReviseActiveFragment's arguments bundle
 * into its matching fields. The fragment triggers this through XRouter's inject in initArgs.
 */
package com.galdara.business.fragment.home;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

/**
 * 参数自动注入
 */
public class ReviseActiveFragment$$XRouter$$AutoWired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        ReviseActiveFragment fragment = (ReviseActiveFragment) target;
        // Bundle.getInt returns 0 for a missing key, so an absent argument leaves that id at 0.
        fragment.activityId = fragment.getArguments().getInt("activityId");
        fragment.noticeId = fragment.getArguments().getInt("noticeId");
    }
}
