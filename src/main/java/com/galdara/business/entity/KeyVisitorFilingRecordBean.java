/*
 * Holds the same twelve fields as KeyVisitorDetailBean, with a getter and setter for each and no
 * further logic; the one difference is that id is a String. Wrapper and String fields stay null
 * until set. Every field type is serializable, so the whole object can go through Java
 * serialization as Serializable allows.
 */
package com.galdara.business.entity;

import java.io.Serializable;

public class KeyVisitorFilingRecordBean implements Serializable {
    /**
     * Whole numbers only; unboxing to int throws NullPointerException when the value was never
     * set.
     */
    private Integer bodyTemperature;
    private String businessNickName;
    private Integer businessUserId;
    /**
     * Kept as the raw String; no date parsing or format check happens here.
     */
    private String createTime;
    private String healthCodePicture;
    /**
     * A String id, so a numeric id such as 42 is held as "42"; compare ids with equals, not ==.
     */
    private String id;
    private String idCard;
    private String nucleicAcidPicture;
    private String phone;
    private String realName;
    private String tripCodePicture;
    /**
     * yardId and businessUserId are Integers here, but LoginBean holds businessUserId as a String,
     * so matching a login user to a record needs a conversion.
     */
    private Integer yardId;

    public Integer getBodyTemperature() {
        return bodyTemperature;
    }

    public String getBusinessNickName() {
        return businessNickName;
    }

    public Integer getBusinessUserId() {
        return businessUserId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHealthCodePicture() {
        return healthCodePicture;
    }

    public String getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getNucleicAcidPicture() {
        return nucleicAcidPicture;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }

    public String getTripCodePicture() {
        return tripCodePicture;
    }

    public Integer getYardId() {
        return yardId;
    }

    public void setBodyTemperature(Integer bodyTemperature) {
        this.bodyTemperature = bodyTemperature;
    }

    public void setBusinessNickName(String businessNickName) {
        this.businessNickName = businessNickName;
    }

    public void setBusinessUserId(Integer businessUserId) {
        this.businessUserId = businessUserId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHealthCodePicture(String healthCodePicture) {
        this.healthCodePicture = healthCodePicture;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setNucleicAcidPicture(String nucleicAcidPicture) {
        this.nucleicAcidPicture = nucleicAcidPicture;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setTripCodePicture(String tripCodePicture) {
        this.tripCodePicture = tripCodePicture;
    }

    public void setYardId(Integer yardId) {
        this.yardId = yardId;
    }
}
