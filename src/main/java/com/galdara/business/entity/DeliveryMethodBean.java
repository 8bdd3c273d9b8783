/*
 * Describes one delivery option by display name and code. checked starts false and is set locally
 * to mark the chosen option.
 */
package com.galdara.business.entity;

/**
 * 商品配送方式
 */
public class DeliveryMethodBean {
    private String name;
    private int code; // 1 到店自提，0 送货上门
    private boolean checked;

    public DeliveryMethodBean(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
