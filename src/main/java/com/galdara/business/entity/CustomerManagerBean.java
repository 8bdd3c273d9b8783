/*
 * Holds one record as sixteen mutable properties, each with a getter and setter and no logic
 * between them. Three are Integer, six are String and seven are Object. None is initialised, so
 * every getter returns null until its setter runs.
 */
package com.galdara.business.entity;

public class CustomerManagerBean {
    /**
     * authenType, buyerUserId and collectType are Integer, so they can be null. Assigning an unset
     * one to an int unboxes it and throws NullPointerException.
     */
    private Integer authenType;
    private Integer buyerUserId;
    /**
     * Object-typed fields such as collectId accept any reference. Readers must check the runtime
     * type with instanceof before casting, because a wrong cast throws ClassCastException.
     */
    private Object collectId;
    private Integer collectType;
    /**
     * createTime and updateTime are kept as text, with no parsing or format check here.
     */
    private String createTime;
    private String headImage;
    private String name;
    /**
     * page and pageSize are Object as well, so any arithmetic on them first needs a conversion to
     * a number.
     */
    private Object page;
    private Object pageSize;
    private Object productId;
    private String productName;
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

    public Integer getCollectType() {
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

    public void setCollectType(Integer collectType) {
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

    /**
     * Any object is stored, including null, and nothing here turns it into a true or false flag.
     */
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
