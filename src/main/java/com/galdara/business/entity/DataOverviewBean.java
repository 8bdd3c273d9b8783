/*
 * Holds six summary figures that Gson reads from or writes to JSON: five Integer counts and one
 * Double, orderPrice. Each @SerializedName repeats its field name, so the JSON key stays fixed
 * even if the Java field is renamed.
 */
package com.galdara.business.entity;

import com.google.gson.annotations.SerializedName;

public class DataOverviewBean {
    /**
     * Wrapper types let a key missing from the JSON stay null instead of becoming 0. Unboxing such
     * a null throws NullPointerException.
     */
    @SerializedName("activeCount")
    private Integer activeCount;
    @SerializedName("collectCount")
    private Integer collectCount;
    @SerializedName("orderCount")
    private Integer orderCount;
    /**
     * A Double holds the amount in binary floating point, so adding many prices can drift by small
     * fractions.
     */
    @SerializedName("orderPrice")
    private Double orderPrice;
    @SerializedName("userCount")
    private Integer userCount;
    @SerializedName("visitCount")
    private Integer visitCount;



    public Integer getActiveCount() {
        return activeCount;
    }

    public Integer getCollectCount() {
        return collectCount;
    }

    public Integer getOrderCount() {
        return orderCount;
    }

    public Double getOrderPrice() {
        return orderPrice;
    }

    public Integer getUserCount() {
        return userCount;
    }

    public Integer getVisitCount() {
        return visitCount;
    }

    public void setActiveCount(Integer activeCount) {
        this.activeCount = activeCount;
    }

    public void setCollectCount(Integer collectCount) {
        this.collectCount = collectCount;
    }

    public void setOrderCount(Integer orderCount) {
        this.orderCount = orderCount;
    }

    public void setOrderPrice(Double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setUserCount(Integer userCount) {
        this.userCount = userCount;
    }

    public void setVisitCount(Integer visitCount) {
        this.visitCount = visitCount;
    }
}
