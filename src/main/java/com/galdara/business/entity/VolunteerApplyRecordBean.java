/*
 * Read-only record of one volunteer activity sign-up: activity id, title, time, address,
 * publisher, activity status, sign-up counts, and sign-up status as both code and text.
 */
package com.galdara.business.entity;

/**
 * 我的志愿活动报名记录
 */
public class VolunteerApplyRecordBean {
    private int activityId;
    private String title;
    private String timeStr; // 活动时间
    private String address;
    private String publishingOrgName; // 发布单位
    private String activityStatus; // 如 进行中、未开始
    /**
     * Counts compare as ints; e.g. a signUpTotal of 8 with a peopleNumber of 10 leaves 2 places.
     */
    private int signUpTotal; // 已报名人数
    private int peopleNumber; // 需要人数
    /**
     * Boxed Integer, so a missing code stays null, and unboxing it to int would throw.
     */
    private Integer signUpStatus; // 报名状态码
    private String signUpStatusStr; // 报名状态文字

    public int getActivityId() {
        return activityId;
    }

    public String getTitle() {
        return title;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public String getAddress() {
        return address;
    }

    public String getPublishingOrgName() {
        return publishingOrgName;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public int getSignUpTotal() {
        return signUpTotal;
    }

    public int getPeopleNumber() {
        return peopleNumber;
    }

    public Integer getSignUpStatus() {
        return signUpStatus;
    }

    public String getSignUpStatusStr() {
        return signUpStatusStr;
    }
}
