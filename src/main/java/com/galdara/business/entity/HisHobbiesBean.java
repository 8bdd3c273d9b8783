/*
 * Holds one posted content record with its author details, media values and counters as plain
 * fields, with getters and setters and no logic, validation or copying.
 */
package com.galdara.business.entity;

/**
 * Every field is a wrapper type or a String, so a new instance has all fields null until set.
 */
public class HisHobbiesBean {

    private Integer residentId;
    private String dynamic;
    private String nickName;
    /**
     * Kept as text with no parsing, so any date handling happens in callers.
     */
    private String createTime;
    private String shortVideo;
    /**
     * Counters are Integer, so unboxing an unset count into int throws NullPointerException;
     * callers should default it before arithmetic.
     */
    private Integer commentNum;
    private String title;
    /**
     * Integer with no range check; any value, including null, is stored.
     */
    private Integer tableType;
    private String screenshot;
    /**
     * An Integer id while userId is a String, so comparing the two kinds of id needs a conversion.
     */
    private Integer id;
    private Integer whetherCompetitive;
    private String friendsPhoto;
    private String userId;
    private String picture;
    private Integer likeNum;

    public Integer getResidentId() {
        return residentId;
    }

    public String getDynamic() {
        return dynamic;
    }

    public String getNickName() {
        return nickName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getShortVideo() {
        return shortVideo;
    }

    public Integer getCommentNum() {
        return commentNum;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTableType() {
        return tableType;
    }

    public String getScreenshot() {
        return screenshot;
    }

    public Integer getId() {
        return id;
    }

    public Integer getWhetherCompetitive() {
        return whetherCompetitive;
    }

    public String getFriendsPhoto() {
        return friendsPhoto;
    }

    public String getUserId() {
        return userId;
    }

    public String getPicture() {
        return picture;
    }

    public Integer getLikeNum() {
        return likeNum;
    }

    public void setResidentId(Integer residentId) {
        this.residentId = residentId;
    }

    public void setDynamic(String dynamic) {
        this.dynamic = dynamic;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setShortVideo(String shortVideo) {
        this.shortVideo = shortVideo;
    }

    public void setCommentNum(Integer commentNum) {
        this.commentNum = commentNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTableType(Integer tableType) {
        this.tableType = tableType;
    }

    public void setScreenshot(String screenshot) {
        this.screenshot = screenshot;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setWhetherCompetitive(Integer whetherCompetitive) {
        this.whetherCompetitive = whetherCompetitive;
    }

    public void setFriendsPhoto(String friendsPhoto) {
        this.friendsPhoto = friendsPhoto;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setLikeNum(Integer likeNum) {
        // Stores the count as given, with no check against negative values.
        this.likeNum = likeNum;
    }
}
