/*
 * Carries one activity record with its shop details as plain fields, written by setters and read
 * by getters with nothing in between. It implements Serializable and uses primitive ints for its
 * numeric fields.
 */
package com.galdara.business.entity;

import java.io.Serializable;

/**
 *  Class  PeerNewsBean
 */
public class PeerNewsBean implements Serializable {

    private String activityDetails;
    /**
     * Primitive int fields like this one default to 0 rather than null, so a record whose id was
     * never set cannot be told apart from one set to 0.
     */
    private int activityId;
    private String activityName;
    private String activityPhoto;
    private String activitySite;
    /**
     * No range is enforced, so any int passed to setActivityStatus is kept as it is.
     */
    private int activityStatus;
    /**
     * Begin, end and show times are unparsed strings, and nothing checks that beginTime comes
     * before endTime.
     */
    private String beginTime;
    private String endTime;
    /**
     * Stored as an int, not a boolean, so values other than 0 and 1 are accepted unchanged.
     */
    private int isAudit;
    private int merchantId;
    private String shopImageAddr;
    private String shopName;
    private String showTime;
    private String synopsis;



    public String getActivityDetails() {
        return activityDetails;
    }

    public int getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityPhoto() {
        return activityPhoto;
    }

    public String getActivitySite() {
        return activitySite;
    }

    public int getActivityStatus() {
        return activityStatus;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getIsAudit() {
        return isAudit;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public String getShopImageAddr() {
        return shopImageAddr;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setActivityDetails(String activityDetails) {
        this.activityDetails = activityDetails;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityPhoto(String activityPhoto) {
        this.activityPhoto = activityPhoto;
    }

    public void setActivitySite(String activitySite) {
        this.activitySite = activitySite;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIsAudit(int isAudit) {
        this.isAudit = isAudit;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setShopImageAddr(String shopImageAddr) {
        this.shopImageAddr = shopImageAddr;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }
}
