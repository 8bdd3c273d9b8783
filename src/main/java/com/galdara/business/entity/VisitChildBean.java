package com.galdara.business.entity;

import java.io.Serializable;

/**
 * Serializable mutable holder of sixteen fields with plain accessors and no logic. Eight fields
 * are typed Object, two Integer and six String, and all of them start as null.
 */
public class VisitChildBean implements Serializable{
    private Integer authenType;
    private Integer buyerUserId;
    /**
     * Object-typed fields accept any value and return it exactly as stored, so readers must check
     * instanceof before casting. For example, a shopId set as Integer 5 cannot be cast to String.
     */
    private Object collectId;
    private Object collectType;
    /**
     * createTime and updateTime are raw Strings; nothing here parses them or checks their order.
     */
    private String createTime;
    private String headImage;
    private String name;
    /**
     * For Java serialization to succeed, each Object field must hold null or a Serializable value;
     * otherwise writing the object throws NotSerializableException.
     */
    private Object page;
    private Object pageSize;
    private Object productId;
    private String productName;
    /**
     * Typed Object rather than boolean, so a Boolean, a number or a String are all accepted. Code
     * that reads or toggles it must agree on one type.
     */
    private Object selected;
    private Object shopId;
    private String shopName;
    private Object state;
    private String updateTime;

    public Integer getAuthenType() {
        return authenType;
    }

    public Integer getBuyerUserId() {
        return buyerUserId;
    }

    public Object getCollectId() {
        return collectId;
    }

    public Object getCollectType() {
        return collectType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getName() {
        return name;
    }

    public Object getPage() {
        return page;
    }

    public Object getPageSize() {
        return pageSize;
    }

    public Object getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Object getSelected() {
        return selected;
    }

    public Object getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public Object getState() {
        return state;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAuthenType(Integer authenType) {
        this.authenType = authenType;
    }

    public void setBuyerUserId(Integer buyerUserId) {
        this.buyerUserId = buyerUserId;
    }

    public void setCollectId(Object collectId) {
        this.collectId = collectId;
    }

    public void setCollectType(Object collectType) {
        this.collectType = collectType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPage(Object page) {
        this.page = page;
    }

    public void setPageSize(Object pageSize) {
        this.pageSize = pageSize;
    }

    public void setProductId(Object productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSelected(Object selected) {
        this.selected = selected;
    }

    public void setShopId(Object shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setState(Object state) {
        this.state = state;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
