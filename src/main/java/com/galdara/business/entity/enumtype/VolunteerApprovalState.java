/*
 * Lists volunteer application approval states by numeric code, with NONE for codes that have no
 * match.
 */
package com.galdara.business.entity.enumtype;

public enum VolunteerApprovalState {

    //待审批
    STATE_APPROVAL_WAIT(1),
    //已通过
    STATE_APPROVAL_PASSED(2),
    //被拒绝
    STATE_APPROVAL_REJECT(3),

    //空
    NONE(-1);

    private int value = 0;

    private VolunteerApprovalState (int value){
        this.value = value;
    }

    public int value(){
        return  this.value;
    }

    /**
     * Null returns NONE before the unboxed comparison. Codes 1 to 3 return their constant, and any
     * other code returns NONE.
     */
    public static VolunteerApprovalState buildVolunteerApprovalType (Integer type){
        if (type == null){
            return NONE;
        }
        for (VolunteerApprovalState item : VolunteerApprovalState.values()) {
            if (item.value() == type){
                return item;
            }
        }
        return NONE;
    }
}
