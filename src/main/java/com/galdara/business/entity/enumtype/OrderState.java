/*
 * Lists order states by numeric code and gives a Chinese label for each state. NONE (-1) is what
 * unknown codes map to.
 */
package com.galdara.business.entity.enumtype;

public enum OrderState {

    WAIT_PAY            (1),
    WAIT_SEND_GOODS  (2),
    WAIT_RECEIVE_GOODS(3),
    ALREADY_FINISH      (4),
    ALREADY_CANCEL      (5),
    WAIT_GROUP          (6),
    WAIT_AFTER_SALE     (7),
    WAIT_SERVICE        (8),
    NONE               (-1);

    private int value = 0;

    OrderState(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /**
     * Linear scan over values(). A code from 1 to 8 returns its constant, and any other code
     * returns NONE.
     */
    public static OrderState buildOrderState(int value) {
        for (OrderState orderState : OrderState.values()) {
            if (orderState.value() == value) {
                return orderState;
            }
        }
        return OrderState.NONE;
    }

    /**
     * Checks the codes in order. Every state not matched by an earlier branch lands on the final
     * else, so WAIT_SERVICE gets its label there, and NONE gets the same label.
     */
    public String getOrderStateStr(){
        if (value == WAIT_PAY.value){
            return "待付款";
        } else if (value == WAIT_SEND_GOODS.value){
            return "待发货";
        } else if (value == WAIT_RECEIVE_GOODS.value){
            return "待收货";
        } else if (value == ALREADY_FINISH.value){
            return "已完成";
        } else if (value == ALREADY_CANCEL.value){
            return "已取消";
        } else if (value == WAIT_GROUP.value){
            return "待成团";
        } else if (value == WAIT_AFTER_SALE.value){
            return "待售后";
        } else {
            return "待服务";
        }
    }

}
