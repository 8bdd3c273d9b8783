/*
 * Holds one banner record that Gson maps from keys matching each field name, with plain getters
 * and setters. It extends the banner library's SimpleBannerInfo and overrides getXBannerUrl to
 * return the image field, so that field is what the banner view is given to load. The popup,
 * close, schedule and jump fields are carried along for other callers and play no part in the URL
 * the banner gets.
 */
package com.galdara.business.entity;

import com.google.gson.annotations.SerializedName;
import com.stx.xhb.androidx.entity.SimpleBannerInfo;

/**
 * 首页Banner数据实体
 */
public class SmartBannerBean extends SimpleBannerInfo {

    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    @SerializedName("jumpContent")
    private String jumpContent;
    @SerializedName("closeImg")
    private String closeImg;
    /**
     * startTime and endTime stay raw strings. Nothing here parses or compares them, so any
     * time-window check happens in the caller.
     */
    @SerializedName("endTime")
    private String endTime;
    /**
     * applyGroup, triggerCondition, positionType, state, sort and jumpType are boxed Integers that
     * stay null when their keys are absent, so each needs a null check before unboxing.
     */
    @SerializedName("applyGroup")
    private Integer applyGroup;
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("popupImg")
    private String popupImg;
    @SerializedName("triggerCondition")
    private Integer triggerCondition;
    @SerializedName("positionType")
    private Integer positionType;
    @SerializedName("state")
    private Integer state;
    @SerializedName("sort")
    private Integer sort;
    @SerializedName("jumpType")
    private Integer jumpType;
    @SerializedName("jumpUrl")
    private String jumpUrl;
    @SerializedName("jumpName")
    private String jumpName;
    /**
     * Object-typed, so Gson keeps a JSON number here as a Double and text as a String. Callers
     * must check the type before using the value as an id.
     */
    @SerializedName("shopId")
    private Object shopId;
    @SerializedName("productId")
    private Object productId;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("updateTime")
    private String updateTime;
    @SerializedName("positionTypeName")
    private String positionTypeName;
    /**
     * Held as one raw string; this class does no parsing of it.
     */
    @SerializedName("lids")
    private String lids;

    public String getCloseImg() {
        return closeImg;
    }

    public Integer getApplyGroup() {
        return applyGroup;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getJumpContent() {
        return jumpContent;
    }

    public String getPopupImg() {
        return popupImg;
    }

    public String getStartTime() {
        return startTime;
    }

    public Integer getTriggerCondition() {
        return triggerCondition;
    }

    public void setCloseImg(String closeImg) {
        this.closeImg = closeImg;
    }

    public void setApplyGroup(Integer applyGroup) {
        this.applyGroup = applyGroup;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setJumpContent(String jumpContent) {
        this.jumpContent = jumpContent;
    }

    public void setPopupImg(String popupImg) {
        this.popupImg = popupImg;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTriggerCondition(Integer triggerCondition) {
        this.triggerCondition = triggerCondition;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public Integer getPositionType() {
        return positionType;
    }

    public Integer getState() {
        return state;
    }

    public Integer getSort() {
        return sort;
    }

    public Integer getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getJumpName() {
        return jumpName;
    }

    public Object getShopId() {
        return shopId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getPositionTypeName() {
        return positionTypeName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPositionType(Integer positionType) {
        this.positionType = positionType;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setJumpType(Integer jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setJumpName(String jumpName) {
        this.jumpName = jumpName;
    }

    public void setShopId(Object shopId) {
        this.shopId = shopId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setPositionTypeName(String positionTypeName) {
        this.positionTypeName = positionTypeName;
    }

    public Object getProductId() {
        return productId;
    }

    public void setProductId(Object productId) {
        this.productId = productId;
    }

    public String getLids() {
        return lids;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    @Override
    public Object getXBannerUrl() {
        // Returns the image field as it is, so a null or empty image reaches the banner view
        // unchanged. It reads through getImage, so overriding getImage in a subclass also changes
        // the banner URL.
        return getImage();
    }
}
