/*
 * Holds one post as plain fields with getters and setters, with the same field names as
 * EmployeeStyleDetailResponseBean but some types changed. Here isVoteUp is an Object and viewCount
 * an int, the reverse of the detail bean, and the comment list is an untyped List<?>. There is no
 * derived getter: each method reads or writes one field directly. Primitive fields default to 0
 * and reference fields to null.
 */
package com.galdara.business.entity;

import java.util.List;

public class EmployeeStyleResponseBean {

    private int articleType;
    private int commentCount;
    private int commentStatus;
    private String content;
    private String coverImage;
    private String createTime;
    private int id;
    /**
     * A raw int with no conversion; what each value means is left to callers.
     */
    private int isTop;
    /**
     * Typed Object, so it may hold null or any value; there is no boolean helper like getIsMyZan
     * here, and callers must test the runtime type before comparing it.
     */
    private Object isVoteUp;
    private int shopId;
    private String shortVideo;
    private String title;
    private String topTime;
    private String updateTime;
    private int userId;
    /**
     * Primitive int, so an unset count reads as 0 rather than null.
     */
    private int viewCount;
    private int voteUpCount;
    /**
     * Elements are untyped, so each one needs a cast, and the list is stored and returned by
     * reference without a copy.
     */
    private List<?> articleCommentResList;

    public List<?> getArticleCommentResList() {
        return articleCommentResList;
    }

    public int getArticleType() {
        return articleType;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public String getContent() {
        return content;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getIsTop() {
        return isTop;
    }

    public Object getIsVoteUp() {
        return isVoteUp;
    }

    public int getShopId() {
        return shopId;
    }

    public String getShortVideo() {
        return shortVideo;
    }

    public String getTitle() {
        return title;
    }

    public String getTopTime() {
        return topTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUserId() {
        return userId;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getVoteUpCount() {
        return voteUpCount;
    }

    public void setArticleCommentResList(List<?> articleCommentResList) {
        this.articleCommentResList = articleCommentResList;
    }

    public void setArticleType(int articleType) {
        this.articleType = articleType;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public void setIsVoteUp(Object isVoteUp) {
        this.isVoteUp = isVoteUp;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setShortVideo(String shortVideo) {
        this.shortVideo = shortVideo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopTime(String topTime) {
        this.topTime = topTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setVoteUpCount(int voteUpCount) {
        this.voteUpCount = voteUpCount;
    }
}
