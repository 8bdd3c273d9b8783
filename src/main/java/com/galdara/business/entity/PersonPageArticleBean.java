/*
 * Holds one article as shown on a personal page: author details, text, a media string, and counts
 * for likes, comments and collections, each kept in two forms. It is a plain holder with setters
 * and getters and no logic.
 */
package com.galdara.business.entity;

/**
 *  Class  PersonPageArticleBean
 */
public class PersonPageArticleBean {
    private String appUserId;
    /**
     * Each count has a numeric field and a separate String form that are set independently, so
     * nothing keeps collectTotal and collectTotalStr in agreement.
     */
    private Integer collectTotal;
    private String collectTotalStr;
    /**
     * An Integer rather than a boolean, so any value, or null, can be stored.
     */
    private Integer commentFlag;
    private Integer commentTotal;
    private String commentTotalStr;
    private String content;
    private String createTime;
    private String headPicture;
    private Integer id;
    /**
     * Stored as a raw string and not parsed here, so readers must decode it themselves.
     */
    private String imgVideJson;
    private Integer likeTotal;
    private String likeTotalStr;
    /**
     * nickName and headPicture sit beside appUserId, and nothing links their values.
     */
    private String nickName;
    private String title;

    public String getAppUserId() {
        return appUserId;
    }

    public Integer getCollectTotal() {
        return collectTotal;
    }

    public String getCollectTotalStr() {
        return collectTotalStr;
    }

    public Integer getCommentFlag() {
        return commentFlag;
    }

    public Integer getCommentTotal() {
        return commentTotal;
    }

    public String getCommentTotalStr() {
        return commentTotalStr;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHeadPicture() {
        return headPicture;
    }

    public Integer getId() {
        return id;
    }

    public String getImgVideJson() {
        return imgVideJson;
    }

    public Integer getLikeTotal() {
        return likeTotal;
    }

    public String getLikeTotalStr() {
        return likeTotalStr;
    }

    public String getNickName() {
        return nickName;
    }

    public String getTitle() {
        return title;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public void setCollectTotal(Integer collectTotal) {
        this.collectTotal = collectTotal;
    }

    public void setCollectTotalStr(String collectTotalStr) {
        this.collectTotalStr = collectTotalStr;
    }

    public void setCommentFlag(Integer commentFlag) {
        this.commentFlag = commentFlag;
    }

    public void setCommentTotal(Integer commentTotal) {
        this.commentTotal = commentTotal;
    }

    public void setCommentTotalStr(String commentTotalStr) {
        this.commentTotalStr = commentTotalStr;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHeadPicture(String headPicture) {
        this.headPicture = headPicture;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImgVideJson(String imgVideJson) {
        this.imgVideJson = imgVideJson;
    }

    public void setLikeTotal(Integer likeTotal) {
        this.likeTotal = likeTotal;
    }

    public void setLikeTotalStr(String likeTotalStr) {
        this.likeTotalStr = likeTotalStr;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
