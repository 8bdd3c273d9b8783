/*
 * Holds one clock record with the same fields as ChockInBean.ListDTO except workingHours, as a
 * standalone Serializable class. It is a separate type, so a ListDTO cannot be assigned to it, and
 * converting between the two means copying each field. It has no declared serialVersionUID, so
 * changing its fields changes the default one.
 */
package com.galdara.business.entity;

import java.io.Serializable;

public class ChockInBean2 implements Serializable {

    private String beginClockTime;
    private String createTime;
    private String endClockTime;
    private Integer id;
    private Integer merchantUserId;
    private Integer repetition;
    /**
     * Every field is a boxed type and starts as null.
     */
    private Integer shopId;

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
}
