/*
 * Numbers the two order list tabs, the user's own submissions and those waiting for approval.
 */
package com.galdara.business.entity.enumtype;

public enum OrderTabType {


    MINE_COMMIT(1),
    WAIT_APPROVAL(2);


    private int value = 0;

    private OrderTabType(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }
}
