/*
 * Read-only activity comment that joins the commenter (nickname, avatar path, text, time) with the
 * activity it refers to (summary, begin and end time, photos).
 */
package com.galdara.business.entity;

/**
 * 活动评论
 */
public class GoodsActiveCommentBean {
    private String nickName;
    private String friendsPhoto; // 评论人头像相对路径
    private String commentContent;
    private String createTime;
    private String synopsis; // 活动简介
    /**
     * Begin and end times are plain strings, so no format is checked here.
     */
    private String beginTime;
    private String endTime;
    /**
     * Splitting on commas yields one path per photo; a single photo contains no comma.
     */
    private String activityPhoto; // 活动图片相对路径，多张以逗号分隔

    public String getNickName() {
        return nickName;
    }

    public String getFriendsPhoto() {
        return friendsPhoto;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getActivityPhoto() {
        return activityPhoto;
    }
}
