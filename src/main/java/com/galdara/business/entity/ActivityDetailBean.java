/*
 * Mutable data holder for the full record of one activity, including audit state and bookkeeping
 * fields such as creator, updater, data state and version. The field names match the keys in the
 * sample listing above one for one. Every getter and setter passes its value through untouched, so
 * ints default to 0 and strings to null until set.
 */
package com.galdara.business.entity;

public class ActivityDetailBean {

    /**
     * activityDetails :
     * activityId : 0
     * activityName : string
     * activityPhoto : string
     * activitySite : string
     * activityStatus : 0
     * beginTime : string
     * createBy : string
     * createTime : string
     * dataState : 0
     * endTime : string
     * isAudit : 0
     * merchantId : 0
     * synopsis : string
     * updateBy : string
     * updateTime : string
     * version : 0
     */

    private String activityDetails;
    /**
     * Identifier of the activity; 0 appears both in the sample and as the Java default, so an
     * unset id reads the same as an explicit 0.
     */
    private int activityId;
    private String activityName;
    private String activityPhoto;
    private String activitySite;
    private int activityStatus;
    /**
     * All time values, including createTime and updateTime, are kept as strings and are never
     * parsed here.
     */
    private String beginTime;
    /**
     * createBy and updateBy are free strings, stored as given with no link to any other field.
     */
    private String createBy;
    private String createTime;
    /**
     * dataState, isAudit and activityStatus are opaque int codes; this class stores them without
     * checking any range.
     */
    private int dataState;
    private String endTime;
    private int isAudit;
    private int merchantId;
    private String synopsis;
    private String updateBy;
    private String updateTime;
    /**
     * Version counter carried as received; setVersion overwrites it, and nothing here increments
     * or compares it.
     */
    private int version;

    /**
     * Returns the stored details text; the sample listing leaves this key blank, so an empty or
     * null value is a normal case for callers.
     */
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

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDataState() {
        return dataState;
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

    public String getSynopsis() {
        return synopsis;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getVersion() {
        return version;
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

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDataState(int dataState) {
        this.dataState = dataState;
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

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
