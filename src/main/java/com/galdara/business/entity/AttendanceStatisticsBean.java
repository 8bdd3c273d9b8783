/*
 * Plain value holder with three string times, a week string and five boxed Integer fields;
 * implementing Serializable lets Java serialization write it whole, as when it is put into a
 * Bundle or Intent extra. Every field starts as null and stays null unless set.
 */
package com.galdara.business.entity;

import java.io.Serializable;

public class AttendanceStatisticsBean implements Serializable {
    private String beginClockTime;
    private String createTime;
    private String endClockTime;
    private Integer id;
    private Integer merchantUserId;
    /**
     * The code puts no range on this value, so whatever the caller sets is kept as is.
     */
    private Integer repetition;
    private Integer shopId;
    private String week;
    /**
     * Boxed type, so unboxing it into an int without a null check throws NullPointerException when
     * it was never set.
     */
    private Integer workingHours;

    public String getBeginClockTime() {
        return beginClockTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndClockTime() {
        return endClockTime;
    }

    public Integer getId() {
        return id;
    }

    public Integer getMerchantUserId() {
        return merchantUserId;
    }

    public Integer getRepetition() {
        return repetition;
    }

    public Integer getShopId() {
        return shopId;
    }

    public String getWeek() {
        return week;
    }

    public Integer getWorkingHours() {
        return workingHours;
    }

    public void setBeginClockTime(String beginClockTime) {
        this.beginClockTime = beginClockTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndClockTime(String endClockTime) {
        this.endClockTime = endClockTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMerchantUserId(Integer merchantUserId) {
        this.merchantUserId = merchantUserId;
    }

    public void setRepetition(Integer repetition) {
        this.repetition = repetition;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setWorkingHours(Integer workingHours) {
        this.workingHours = workingHours;
    }
}
