/*
 * Mutable holder of ten fields with plain accessors and no logic; it is not Serializable. The int
 * fields id, peopleNumber and signUpTotal start at 0, and the String fields start at null.
 */
package com.galdara.business.entity;

public class VolunteerActBean {

    private String activityStatus;
    private String address;
    /**
     * beginTime, endTime and timeStr are three separate Strings. Nothing here derives timeStr from
     * the other two or checks that endTime comes after beginTime.
     */
    private String beginTime;
    private String endTime;
    private int id;
    /**
     * peopleNumber and signUpTotal are independent ints with no check between them, so a
     * signUpTotal of 12 against a peopleNumber of 10 is stored as given.
     */
    private int peopleNumber;
    private String publishingOrgName;
    /**
     * Here signUpTotal is an int, while VolunteerActDetailBean stores its signUpTotal as a String,
     * so copying a value between them needs a conversion.
     */
    private int signUpTotal;
    private String timeStr;
    private String title;

    public String getActivityStatus() {
        return activityStatus;
    }

    public String getAddress() {
        return address;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public int getPeopleNumber() {
        return peopleNumber;
    }

    public String getPublishingOrgName() {
        return publishingOrgName;
    }

    public int getSignUpTotal() {
        return signUpTotal;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public String getTitle() {
        return title;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPeopleNumber(int peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public void setPublishingOrgName(String publishingOrgName) {
        this.publishingOrgName = publishingOrgName;
    }

    public void setSignUpTotal(int signUpTotal) {
        this.signUpTotal = signUpTotal;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
