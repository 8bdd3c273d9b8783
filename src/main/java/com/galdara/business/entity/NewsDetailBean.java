/*
 * Holds one news item as a mutable bean in which each private field has a plain getter and setter,
 * with no validation, defaults or derived values, so whatever is set is returned unchanged.
 * Numeric fields use wrapper types, so any of them can be null until it is set.
 */
package com.galdara.business.entity;

public class NewsDetailBean {

    /**
     * The area fields, createTime and updateTime are plain Strings. Nothing here parses or checks
     * their format, and comparing two times as strings orders them character by character, not by
     * time value.
     */
    private String areaArrId;
    private String areaId;
    private String areaLevel;
    private String areaName;
    /**
     * click, commentCount and likeCount start as null rather than 0. Unboxing a null one into an
     * int, as in int c = getClick(), throws NullPointerException.
     */
    private Integer click;
    private Integer commentCount;
    private String content;
    private String coverImg;
    private Integer createId;
    private String createTime;
    private Integer id;
    private Integer likeCount;
    private Integer likeState;
    /**
     * shopId is typed Object, so whatever value is passed to setShopId is stored as-is, including
     * null. A reader must check its runtime type before casting it.
     */
    private Object shopId;
    private Integer state;
    private String title;
    private Integer updateId;
    private String updateTime;
    private Integer weight;

    public String getAreaArrId() {
        return areaArrId;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaLevel() {
        return areaLevel;
    }

    public String getAreaName() {
        return areaName;
    }

    public Integer getClick() {
        return click;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public Integer getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getId() {
        return id;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public Integer getLikeState() {
        return likeState;
    }

    public Object getShopId() {
        return shopId;
    }

    public Integer getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public Integer getUpdateId() {
        return updateId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setAreaArrId(String areaArrId) {
        this.areaArrId = areaArrId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaLevel(String areaLevel) {
        this.areaLevel = areaLevel;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setClick(Integer click) {
        this.click = click;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCreateId(Integer createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * setId does not guard against replacing an id that is already set. The class does not
     * override equals or hashCode, so two beans with the same id are still distinct objects in
     * sets and maps.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public void setLikeState(Integer likeState) {
        this.likeState = likeState;
    }

    public void setShopId(Object shopId) {
        this.shopId = shopId;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateId(Integer updateId) {
        this.updateId = updateId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }
}
