/*
 * Pairs one pie-chart slice's label with its integer value; both are fixed when the object is
 * built.
 */
package com.galdara.business.entity;

/**
 * 饼图的一个扇区：名称与数值
 */
public class ChartBean {
    private String lable;
    private int value;

    public ChartBean(String lable, int value) {
        this.lable = lable;
        this.value = value;
    }

    public String getLable() {
        return lable;
    }

    public int getValue() {
        return value;
    }
}
