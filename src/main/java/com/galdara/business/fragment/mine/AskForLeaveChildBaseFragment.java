/*
 * Shared base for the leave-list tabs: a lazily loaded recycler list whose item clicks convert the
 * clicked item into an AskForLeaveBean and route it by approval status. Only a "wait" item clicked
 * inside a WaitMeApprovalFragment goes to the approval page; "pass", "fail" and "wait" in any
 * other subclass go to the detail page. Both targets open in a new activity with the bean under
 * "LEAVE_ITEM".
 */
package com.galdara.business.fragment.mine;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.core.BaseRecyFragment;
import com.galdara.business.entity.AskForLeaveBean;
import com.galdara.business.entity.AskForLeavePageBean;
import com.xuexiang.xpage.core.PageOption;

/**
 * @description: 请假列表子基类
 */
public abstract class AskForLeaveChildBaseFragment extends BaseRecyFragment<AskForLeavePageBean.AskForLeaveItemBean, BaseViewHolder> {

    /**
     * 跳转请假详情页
     */
    private void openDetailPage(AskForLeaveBean leaveBean) {
        // The "LEAVE_ITEM" key must match what the detail page's generated injector reads from its
        // arguments.
        PageOption pageOption = new PageOption(AskForLeaveDetailFragment.class);
        pageOption.putParcelable("LEAVE_ITEM", leaveBean);
        pageOption.setNewActivity(true);
        pageOption.open(this);
    }

    /**
     * 跳转审批页
     */
    private void openApprovalPage(AskForLeaveBean leaveBean) {
        PageOption pageOption = new PageOption(LeaveApprovalFragment.class);
        pageOption.putParcelable("LEAVE_ITEM", leaveBean);
        pageOption.setNewActivity(true);
        pageOption.open(this);
    }

    @Override
    protected Boolean isLazyLoadEnabled() {
        // Each tab subclass loads its data only when it is first shown.
        return true;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The cast selects the adapter library's OnItemClickListener type for the lambda; the
        // listener is attached after the base view setup has run.
        adapter.setOnItemClickListener((OnItemClickListener) (adapter, view, position) -> {
            AskForLeavePageBean.AskForLeaveItemBean item = (AskForLeavePageBean.AskForLeaveItemBean) adapter.getItem(position);
            AskForLeaveBean leaveBean = item.transToAskForLeaveBean();
            /**
             * 我的申请页点击后带着数据进入申请详情界面
             * 待我审批页面的items:
             *     wait:直接进入审批页,帮助用户审批;
             *     pass:进入详情页,点击通过按钮修改请假暂不开放
             *     fail:点击进入详情页,点击不通过按钮给出修改;
             */
            switch (item.getApprovalStatus()) {
                // The only status whose destination depends on the subclass: the approval page is
                // reserved for the tab listing requests awaiting the current user.
                case "wait":
                    //待审批状态
                    if (this instanceof WaitMeApprovalFragment) {
                        //待我审批
                        openApprovalPage(leaveBean);
                    } else {
                        //我提交的
                        openDetailPage(leaveBean);
                    }
                    break;
                case "pass":
                    //审批通过
                    openDetailPage(leaveBean);
                    break;
                // Status strings other than "wait", "pass" and "fail" match no case, so such
                // clicks do nothing.
                case "fail":
                    //审批不通过(更改原因)
                    openDetailPage(leaveBean);
                    break;
            }
        });
    }
}
