/*
 * Lists order kinds by numeric code and gives a Chinese display label for each, with NONE as the
 * fallback.
 */
package com.galdara.business.entity.enumtype;

public enum OrderType {

    ORDER_NORMAL(1),
    ORDER_SHOP_RECEIVE_MONEY_SCAN (2),
    ORDER_FLASH_SKILL (3),
    ORDER_GROUP_BUY (4),
    NONE (-1);


    private int value = 0;

    private OrderType(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /**
     * Takes a boxed Integer. Null returns NONE before the loop, because the comparison unboxes
     * type and would throw on null. A code with no match also returns NONE.
     */
    public static OrderType buildOrderType(Integer type) {
        if (type == null) {
            return OrderType.NONE;
        }

        for (OrderType typeItem : OrderType.values()) {
            if (typeItem.value() == type) {
                return typeItem;
            }
        }
        return OrderType.NONE;
    }

    /**
     * NONE, and any other code not listed, gives an empty string rather than a label.
     */
    public String getOrderTypeStr(){
        if (value == ORDER_NORMAL.value){
            return "常规订单";
        } else if (value == ORDER_SHOP_RECEIVE_MONEY_SCAN.value){
            return "企业收款订单（扫码）";
        } else if (value == ORDER_FLASH_SKILL.value){
            return "秒杀订单";
        } else if (value == ORDER_GROUP_BUY.value){
            return "团购订单";
        } else {
            return "";
        }
    }

}
