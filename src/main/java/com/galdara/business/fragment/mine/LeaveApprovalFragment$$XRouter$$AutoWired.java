/*
 * Copies the parcelable stored under LEAVE_ITEM in the target fragment's arguments into its
 * leaveItem field when XRouter calls inject.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.entity.AskForLeaveBean;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class LeaveApprovalFragment$$XRouter$$AutoWired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        LeaveApprovalFragment leaveApprovalFragment = (LeaveApprovalFragment) target;
        // getArguments() returns null when no bundle was set, which makes this line throw; a
        // missing key leaves leaveItem null.
        leaveApprovalFragment.leaveItem = (AskForLeaveBean) leaveApprovalFragment.getArguments().getParcelable("LEAVE_ITEM");
    }
}
