/*
 * Carries one visitor record as plain fields, with a getter and setter for each and no logic
 * between them. Every field is a wrapper or String type, so any value not set stays null rather
 * than taking a default such as 0. Each field type is itself serializable, so the whole record can
 * pass through Java serialization as the Serializable interface allows.
 */
package com.galdara.business.entity;

import java.io.Serializable;

public class KeyVisitorDetailBean implements Serializable {
    /**
     * An Integer, so it holds only whole numbers; reading it into an int unboxes it and throws
     * NullPointerException if it was never set.
     */
    private Integer bodyTemperature;
    private String businessNickName;
    private Integer businessUserId;
    private String createTime;
    /**
     * The three picture fields hold strings only; nothing here loads or checks what a string
     * refers to.
     */
    private String healthCodePicture;
    /**
     * Long here, while KeyVisitorFilingRecordBean keeps id as a String, so moving an id between
     * the two needs a conversion.
     */
    private Long id;
    private String idCard;
    private String nucleicAcidPicture;
    private String phone;
    private String realName;
    private String tripCodePicture;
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

    public Long getId() {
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

    public void setId(Long id) {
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
