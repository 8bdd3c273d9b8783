/*
 * Holds the full detail of one leave request, including its approval nodes in order. Each
 * LeaveNodesBean maps its raw state to a LeaveApprovalState for the progress display.
 */
package com.galdara.business.entity;

import com.galdara.business.entity.enumtype.LeaveApprovalState;

import java.util.List;

/**
 * 请假详情
 */
public class AskForLeaveDetailBean {
    private String name;
    private String avatarAddr;
    private String merchantRoleName;
    private String leaveType; // rest 调休 / sick 病假 / matter 事假
    private String approvalStatus; // wait 待审批 / pass 通过 / fail 不通过
    private String startTime;
    private String endTime;
    private String duration;
    private String reason;
    private String mark; // 审批意见
    /**
     * getLeaveNodes returns this list itself, so a caller that changes it changes this object. The
     * list is null when the data had none.
     */
    private List<LeaveNodesBean> leaveNodes; // 审批节点，按审批顺序

    public String getName() {
        return name;
    }

    public String getAvatarAddr() {
        return avatarAddr;
    }

    public String getMerchantRoleName() {
        return merchantRoleName;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDuration() {
        return duration;
    }

    public String getReason() {
        return reason;
    }

    public String getMark() {
        return mark;
    }

    public List<LeaveNodesBean> getLeaveNodes() {
        return leaveNodes;
    }

    /**
     * 审批流程中的一个节点
     */
    public static class LeaveNodesBean {
        private String state; // pass 已通过，其他为待审批
        private String userName;

        public LeaveNodesBean(String state, String userName) {
            this.state = state;
            this.userName = userName;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * 节点状态转为审批进度状态：pass 为已通过，其余为待审批
         */
        public LeaveApprovalState transToApprovalState() {
            // Calling equals on the literal keeps a null state from throwing. null, "wait" and any
            // other value, such as "fail", all become STATE_APPROVAL_WAIT.
            return "pass".equals(state) ? LeaveApprovalState.STATE_APPROVAL_PASS : LeaveApprovalState.STATE_APPROVAL_WAIT;
        }
    }
}
