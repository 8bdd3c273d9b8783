/*
 * Lists the states of an activity sign-up and its approval by numeric code, with NONE as the
 * fallback. It also gives the heading and warning texts shown for some of these states.
 */
package com.galdara.business.entity.enumtype;

public enum SignJoinApprovalState {

    //可以报名
    STATE_CAN_SIGN_UP(1),
    //报名满啦
    STATE_FULL(2),
    //已关闭
    STATE_CLOSED(3),
    //待审批
    STATE_WAIT_APPROVAL(4),
    //被拒绝
    STATE_REJECT(5),
    //报名成功
    STATE_SUCCESS(6),
    //未报名
    STATE_NOT_SIGN_UP(7),
    //报名等待审核
    STATE_WAITING(8),
    //未审核
    STATE_NOT_APPROVALED(9),

    //空
    NONE(-1);

    private int value = 0;

    private SignJoinApprovalState (int value){
        this.value = value;
    }

    public int value(){
        return  this.value;
    }

    /**
     * Null returns NONE before the unboxed comparison. Any code from 1 to 9 returns its constant,
     * and others return NONE.
     */
    public static SignJoinApprovalState buildSignStateType (Integer type){
        if (type == null){
            return NONE;
        }
        for (SignJoinApprovalState item : SignJoinApprovalState.values()) {
            if (item.value() == type){
                return item;
            }
        }
        return NONE;
    }

    /**
     * Only the waiting, rejected and success states have a heading. Every other state returns
     * null, so the caller must handle null.
     */
    public String getReasonTitleStr(){

        if (value == STATE_WAIT_APPROVAL.value) {
            return "待审核...";
        } else if (value == STATE_REJECT.value) {
            return "报名被驳回";
        } else if (value == STATE_SUCCESS.value) {
            return "恭喜你, 审核通过";
        } else {
            return null;
        }
    }

    /**
     * Returns a warning only for a closed or full activity, and null for all other states.
     */
    public String getTipStr(){
        if (value == STATE_CLOSED.value) {
            return "请注意, 活动已结束";
        } else if (value == STATE_FULL.value) {
            return "请注意, 此活动报名人数已满";
        } else {
            return null;
        }
    }
}
