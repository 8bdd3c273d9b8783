/*
 * Mutable data holder for one activity record shown with friends' likes: the friend photos, the
 * merchant name and id, the activity's details and timing, plus a separate display time. Each
 * field has a plain getter and setter that store and return the value unchanged, with no
 * validation, so strings may be null and ints stay 0 until set.
 */
package com.galdara.business.entity;

public class ActivePraiseBean {

    /**
     * 来自哪些好友点赞
     */
    private String friendsPhoto;
    /**
     * 商家信息
     */
    private String nickName;
    /**
     * Numeric merchant key; it stays 0 if the source never supplies it, so an unset id cannot be
     * told apart from an explicit 0.
     */
    private int merchantId;
    /**
     * 活动信息
     */
    private int activityId;
    private String activityName;
    private String activityPhoto;
    private String synopsis;
    private String activityDetails;
    /**
     * Begin, end and creation times are kept as raw strings; nothing here parses or compares them,
     * so their format is whatever the producer sent.
     */
    private String beginTime;
    private String endTime;
    private String activitySite;
    /**
     * Status and audit values are plain int codes that this class stores without interpreting them
     * or checking their range.
     */
    private int activityStatus;
    private int isAudit;
    private String createTime;
    /**
     * 其他
     */
    private String showTime;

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

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Returns the friend photo value as one string exactly as set; any splitting into several
     * photos is left to callers.
     */
    public String getFriendsPhoto() {
        return friendsPhoto;
    }

    public int getIsAudit() {
        return isAudit;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public String getNickName() {
        return nickName;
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

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFriendsPhoto(String friendsPhoto) {
        this.friendsPhoto = friendsPhoto;
    }

    public void setIsAudit(int isAudit) {
        this.isAudit = isAudit;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }
}
