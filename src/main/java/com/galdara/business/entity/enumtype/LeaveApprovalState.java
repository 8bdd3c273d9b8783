/*
 * Gives the two leave approval states codes 0 and 1, and the short strings "pass" and "wait" for
 * them.
 */
package com.galdara.business.entity.enumtype;

public enum LeaveApprovalState {


    STATE_APPROVAL_PASS(0),
    STATE_APPROVAL_WAIT(1);


    private int value = 0;

    private LeaveApprovalState(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /**
     * The argument must not be null, because its value field is read directly. The match is made
     * by numeric code.
     */
    public static String buildStateStr (LeaveApprovalState approvalState) {
        if (approvalState.value == STATE_APPROVAL_PASS.value) {
            return "pass";
        } else if (approvalState.value == STATE_APPROVAL_WAIT.value) {
            return "wait";
        } else {
            return "";
        }

    }
}
