/*
 * Holds one record's worth of product, shop, classification and supplier values as plain
 * properties, each reachable through a matching getter and setter pair. No method reads or changes
 * any field but its own, so there is no shared state between properties and no required call
 * order; an instance can be filled in any sequence. Every setter stores its argument unchanged,
 * without validation, conversion or copying. Implementing Serializable lets whole instances,
 * including the nested list, be written out through Java object serialization, provided the list
 * and its elements are serializable too.
 */
package com.galdara.business.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure; adding,
 * removing or retyping a field changes that value and makes previously serialized instances fail
 * to deserialize. equals and hashCode are inherited from Object, so two beans with identical field
 * values are still unequal and hash separately in sets and maps.
 */
public class HisCollectBean  implements Serializable {

    /**
     * Fields typed Object accept a value of any type, including null, and the getters hand back
     * exactly what was stored, so readers must check or cast the runtime type themselves; a wrong
     * cast fails with ClassCastException only at the point of use.
     */
    private Object classifyId;
    private String classifyLabel;
    private Object classifyOne;
    private Object classifyThree;
    private Object classifyTwo;
    /**
     * Time values are kept as raw strings; nothing here parses or checks their format, so ordering
     * or comparing them depends entirely on the text the caller supplied.
     */
    private String createTime;
    private Object creditLimit;
    private Object deliveryPrice;
    private Object fictitiousNumber;
    /**
     * The Integer-typed fields default to null rather than zero; assigning one to an int, for
     * example int t = bean.getIconType(), throws NullPointerException when it was never set.
     */
    private Integer iconType;
    private Object ifCredit;
    private Object ifDiscount;
    private Object ifHuabei;
    private Object ifLogistics;
    private Object ifOversold;
    private Object ifRecommend;
    private Object ifTop;
    private Object orderCount;
    /**
     * The two price fields are independent: no code keeps price at or below originalPrice, and no
     * rounding or unit handling happens here.
     */
    private Integer originalPrice;
    private Integer price;
    private String productBrief;
    private Object productCount;
    private String productCoverImage;
    private Integer productId;
    private String productName;
    private String productText;
    private String productVideo;
    private String reject;
    private Object seckillPrice;
    private String serviceMode;
    private Object shelveState;
    private String shelveTime;
    private String shopAdress;
    private Object shopCount;
    private String shopCover;
    private Object shopGroupId;
    private Object shopId;
    private String shopLogo;
    private String shopName;
    private String shopTypeId;
    private Object skuId;
    private Object supplierId;
    private String supplierName;
    private String updateTime;
    private String videoCover;
    /**
     * Declared with a wildcard element type, so code holding this field can read elements only as
     * Object and can add nothing but null through it.
     */
    private List<?> cereShopProductList;

    /**
     * Returns the same list object that was stored, so changes a caller makes to it are visible
     * through this bean and to anyone else holding that list.
     */
    public List<?> getCereShopProductList() {
        return cereShopProductList;
    }

    /**
     * Keeps the passed reference itself, not a copy; passing null leaves the list null, and later
     * getter callers must handle that.
     */
    public void setCereShopProductList(List<?> cereShopProductList) {
        this.cereShopProductList = cereShopProductList;
    }

    public Object getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(Object classifyId) {
        this.classifyId = classifyId;
    }

    public String getClassifyLabel() {
        return classifyLabel;
    }

    public void setClassifyLabel(String classifyLabel) {
        this.classifyLabel = classifyLabel;
    }

    public Object getClassifyOne() {
        return classifyOne;
    }

    public void setClassifyOne(Object classifyOne) {
        this.classifyOne = classifyOne;
    }

    public Object getClassifyThree() {
        return classifyThree;
    }

    public void setClassifyThree(Object classifyThree) {
        this.classifyThree = classifyThree;
    }

    public Object getClassifyTwo() {
        return classifyTwo;
    }

    public void setClassifyTwo(Object classifyTwo) {
        this.classifyTwo = classifyTwo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(Object creditLimit) {
        this.creditLimit = creditLimit;
    }

    public Object getDeliveryPrice() {
        return deliveryPrice;
    }

    public void setDeliveryPrice(Object deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public Object getFictitiousNumber() {
        return fictitiousNumber;
    }

    public void setFictitiousNumber(Object fictitiousNumber) {
        this.fictitiousNumber = fictitiousNumber;
    }

    public Integer getIconType() {
        return iconType;
    }

    public void setIconType(Integer iconType) {
        this.iconType = iconType;
    }

    public Object getIfCredit() {
        return ifCredit;
    }

    public void setIfCredit(Object ifCredit) {
        this.ifCredit = ifCredit;
    }

    public Object getIfDiscount() {
        return ifDiscount;
    }

    public void setIfDiscount(Object ifDiscount) {
        this.ifDiscount = ifDiscount;
    }

    public Object getIfHuabei() {
        return ifHuabei;
    }

    public void setIfHuabei(Object ifHuabei) {
        this.ifHuabei = ifHuabei;
    }

    public Object getIfLogistics() {
        return ifLogistics;
    }

    public void setIfLogistics(Object ifLogistics) {
        this.ifLogistics = ifLogistics;
    }

    public Object getIfOversold() {
        return ifOversold;
    }

    public void setIfOversold(Object ifOversold) {
        this.ifOversold = ifOversold;
    }

    public Object getIfRecommend() {
        return ifRecommend;
    }

    public void setIfRecommend(Object ifRecommend) {
        this.ifRecommend = ifRecommend;
    }

    public Object getIfTop() {
        return ifTop;
    }

    public void setIfTop(Object ifTop) {
        this.ifTop = ifTop;
    }

    public Object getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(Object orderCount) {
        this.orderCount = orderCount;
    }

    public Integer getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(Integer originalPrice) {
        this.originalPrice = originalPrice;
    }

    /**
     * May return null when no price was set; arithmetic such as getPrice() - 5 unboxes the value
     * and throws NullPointerException in that case.
     */
    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public String getProductBrief() {
        return productBrief;
    }

    public void setProductBrief(String productBrief) {
        this.productBrief = productBrief;
    }

    public Object getProductCount() {
        return productCount;
    }

    public void setProductCount(Object productCount) {
        this.productCount = productCount;
    }

    public String getProductCoverImage() {
        return productCoverImage;
    }

    public void setProductCoverImage(String productCoverImage) {
        this.productCoverImage = productCoverImage;
    }

    /**
     * Returns a boxed Integer, so comparing two product ids with == checks identity: two autoboxed
     * Integers holding 200 are typically not ==, while values from -128 to 127 come from the
     * Integer cache and are; use equals instead.
     */
    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductText() {
        return productText;
    }

    public void setProductText(String productText) {
        this.productText = productText;
    }

    public String getProductVideo() {
        return productVideo;
    }

    public void setProductVideo(String productVideo) {
        this.productVideo = productVideo;
    }

    public String getReject() {
        return reject;
    }

    public void setReject(String reject) {
        this.reject = reject;
    }

    public Object getSeckillPrice() {
        return seckillPrice;
    }

    public void setSeckillPrice(Object seckillPrice) {
        this.seckillPrice = seckillPrice;
    }

    public String getServiceMode() {
        return serviceMode;
    }

    public void setServiceMode(String serviceMode) {
        this.serviceMode = serviceMode;
    }

    public Object getShelveState() {
        return shelveState;
    }

    public void setShelveState(Object shelveState) {
        this.shelveState = shelveState;
    }

    public String getShelveTime() {
        return shelveTime;
    }

    public void setShelveTime(String shelveTime) {
        this.shelveTime = shelveTime;
    }

    /**
     * JavaBeans introspection derives the property name shopAdress from this getter, so any
     * reflection-based mapping keyed on property names must use that exact spelling.
     */
    public String getShopAdress() {
        return shopAdress;
    }

    public void setShopAdress(String shopAdress) {
        this.shopAdress = shopAdress;
    }

    public Object getShopCount() {
        return shopCount;
    }

    public void setShopCount(Object shopCount) {
        this.shopCount = shopCount;
    }

    public String getShopCover() {
        return shopCover;
    }

    public void setShopCover(String shopCover) {
        this.shopCover = shopCover;
    }

    public Object getShopGroupId() {
        return shopGroupId;
    }

    public void setShopGroupId(Object shopGroupId) {
        this.shopGroupId = shopGroupId;
    }

    /**
     * shopId is Object-typed while productId is Integer, so code joining or comparing the two
     * kinds of id must not assume both arrive as the same type.
     */
    public Object getShopId() {
        return shopId;
    }

    public void setShopId(Object shopId) {
        this.shopId = shopId;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopTypeId() {
        return shopTypeId;
    }

    public void setShopTypeId(String shopTypeId) {
        this.shopTypeId = shopTypeId;
    }

    public Object getSkuId() {
        return skuId;
    }

    public void setSkuId(Object skuId) {
        this.skuId = skuId;
    }

    public Object getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Object supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getVideoCover() {
        return videoCover;
    }

    /**
     * As with every setter here, the value is stored as given, so an empty string and null remain
     * distinct states for readers to tell apart.
     */
    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }
}
