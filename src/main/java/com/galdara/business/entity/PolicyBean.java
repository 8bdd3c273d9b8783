/*
 * Holds one article record with its text, counts, status flags and placement data as plain fields
 * behind setters and getters. Only thumbnail has a starting value, and every other field is null
 * until set. The class does not implement Serializable, and no setter applies any check.
 */
package com.galdara.business.entity;

/**
 *  Class  PolicyBean
 */
public class PolicyBean {

    private String articleType;
    private String centerName;
    /**
     * Counts are boxed Integers, so an unset count reads as null, and unboxing it into an int
     * throws a NullPointerException.
     */
    private Integer commentCount;
    /**
     * commentStatus is an Integer while favoriteStatus and status are Strings, so each status
     * check must compare values in a way that fits its field's type.
     */
    private Integer commentStatus;
    private String content;
    private String countyMarkId;
    private String created;
    private Integer favoriteCount;
    private String  favoriteStatus;
    /**
     * The id is a String here, unlike the Integer ids in the neighbouring beans, so it cannot be
     * used where those are expected without conversion.
     */
    private String id;
    private String isPersonalSpace;
    private String lids;
    /**
     * No ordering is applied in this class; the value is only stored.
     */
    private Integer orderNumber;
    /**
     * An Integer flag with no range check, so any value, or null, is kept.
     */
    private Integer revocation;
    private String status;
    private String summary;
    /**
     * Starts as an empty string, so getThumbnail returns non-null until setThumbnail is called.
     * Passing null to the setter removes that guarantee.
     */
    private String thumbnail = "";
    private String title;
    private String type;
    private Integer viewCount;
    private Integer voteUp;

    public String getArticleType() {
        return articleType;
    }

    public String getCenterName() {
        return centerName;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public Integer getCommentStatus() {
        return commentStatus;
    }

    public String getContent() {
        return content;
    }

    public String getCountyMarkId() {
        return countyMarkId;
    }

    public String getCreated() {
        return created;
    }

    public Integer getFavoriteCount() {
        return favoriteCount;
    }

    public String getFavoriteStatus() {
        return favoriteStatus;
    }

    public String getId() {
        return id;
    }

    public String getIsPersonalSpace() {
        return isPersonalSpace;
    }

    public String getLids() {
        return lids;
    }

    public Integer getOrderNumber() {
        return orderNumber;
    }

    public Integer getRevocation() {
        return revocation;
    }

    public String getStatus() {
        return status;
    }

    public String getSummary() {
        return summary;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public Integer getVoteUp() {
        return voteUp;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public void setCommentStatus(Integer commentStatus) {
        this.commentStatus = commentStatus;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCountyMarkId(String countyMarkId) {
        this.countyMarkId = countyMarkId;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setFavoriteCount(Integer favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public void setFavoriteStatus(String favoriteStatus) {
        this.favoriteStatus = favoriteStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPersonalSpace(String isPersonalSpace) {
        this.isPersonalSpace = isPersonalSpace;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setRevocation(Integer revocation) {
        this.revocation = revocation;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

    public void setVoteUp(Integer voteUp) {
        this.voteUp = voteUp;
    }
}
