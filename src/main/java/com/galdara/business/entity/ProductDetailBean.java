/*
 * Holds a product's detail record: ids, category data, supplier and shop references, display
 * texts, integer flags and a list of images. Each value is read and written through its own getter
 * and setter, with no derived values and no checks. The nested ImagesDTO extends the banner
 * library's SimpleBannerInfo, so the images list can be given to a banner directly, with each item
 * exposing its productImage as the banner URL.
 */
package com.galdara.business.entity;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike its nested ImagesDTO, this class does not implement Serializable, so a ProductDetailBean
 * cannot be put through Java serialization as it stands.
 */
public class ProductDetailBean {

    private String createTime;
    private Integer productId;
    private Integer classifyId;
    private String classifyHierarchy;
    private String industryCategoryName;
    private Integer industryCategoryCode;
    private Integer supplierId;
    private String supplierName;
    private String serviceMode;
    /**
     * Fields typed Object, such as creditLimit, shopGroupId and classifyThree, hold whatever
     * runtime type the filling code produced, so callers must check the type before casting.
     */
    private Object creditLimit;
    private String shopTypeId;
    private Integer shopId;
    private String reject;
    private Object shopGroupId;
    private Integer shelveState;
    /**
     * The if-prefixed flags are boxed Integers with no values defined here; a flag that was never
     * set is null, and unboxing it throws NullPointerException.
     */
    private Integer ifHuabei;
    private Integer ifOversold;
    private Integer ifDiscount;
    private Integer ifTop;
    private Integer ifCredit;
    private String productCoverImage;
    private String classifyLabel;
    /**
     * Product text, brief and cover image are plain strings; nothing here checks or converts their
     * format.
     */
    private String productText;
    private String productName;
    private String productBrief;
    private Integer classifyOne;
    private Integer classifyTwo;
    private Object classifyThree;
    private String updateTime;
    private Integer fictitiousNumber;
    private Integer ifLogistics;
    /**
     * The images arrive in whatever order they were stored; nothing here sorts them by their sort
     * field.
     */
    private List<ImagesDTO> images;

    public String getClassifyHierarchy() {
        return classifyHierarchy;
    }

    public Integer getClassifyId() {
        return classifyId;
    }

    public String getClassifyLabel() {
        return classifyLabel;
    }

    public Integer getClassifyOne() {
        return classifyOne;
    }

    public Object getClassifyThree() {
        return classifyThree;
    }

    public Integer getClassifyTwo() {
        return classifyTwo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Object getCreditLimit() {
        return creditLimit;
    }

    public Integer getFictitiousNumber() {
        return fictitiousNumber;
    }

    public Integer getIfCredit() {
        return ifCredit;
    }

    public Integer getIfDiscount() {
        return ifDiscount;
    }

    public Integer getIfHuabei() {
        return ifHuabei;
    }

    public Integer getIfLogistics() {
        return ifLogistics;
    }

    public Integer getIfOversold() {
        return ifOversold;
    }

    public Integer getIfTop() {
        return ifTop;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
     * this bean.
     */
    public List<ImagesDTO> getImages() {
        return images;
    }

    public Integer getIndustryCategoryCode() {
        return industryCategoryCode;
    }

    public String getIndustryCategoryName() {
        return industryCategoryName;
    }

    public String getProductBrief() {
        return productBrief;
    }

    public String getProductCoverImage() {
        return productCoverImage;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductText() {
        return productText;
    }

    public String getReject() {
        return reject;
    }

    public String getServiceMode() {
        return serviceMode;
    }

    public Integer getShelveState() {
        return shelveState;
    }

    public Object getShopGroupId() {
        return shopGroupId;
    }

    public Integer getShopId() {
        return shopId;
    }

    public String getShopTypeId() {
        return shopTypeId;
    }

    public Integer getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setClassifyHierarchy(String classifyHierarchy) {
        this.classifyHierarchy = classifyHierarchy;
    }

    public void setClassifyId(Integer classifyId) {
        this.classifyId = classifyId;
    }

    public void setClassifyLabel(String classifyLabel) {
        this.classifyLabel = classifyLabel;
    }

    public void setClassifyOne(Integer classifyOne) {
        this.classifyOne = classifyOne;
    }

    public void setClassifyThree(Object classifyThree) {
        this.classifyThree = classifyThree;
    }

    public void setClassifyTwo(Integer classifyTwo) {
        this.classifyTwo = classifyTwo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreditLimit(Object creditLimit) {
        this.creditLimit = creditLimit;
    }

    public void setFictitiousNumber(Integer fictitiousNumber) {
        this.fictitiousNumber = fictitiousNumber;
    }

    public void setIfCredit(Integer ifCredit) {
        this.ifCredit = ifCredit;
    }

    public void setIfDiscount(Integer ifDiscount) {
        this.ifDiscount = ifDiscount;
    }

    public void setIfHuabei(Integer ifHuabei) {
        this.ifHuabei = ifHuabei;
    }

    public void setIfLogistics(Integer ifLogistics) {
        this.ifLogistics = ifLogistics;
    }

    public void setIfOversold(Integer ifOversold) {
        this.ifOversold = ifOversold;
    }

    public void setIfTop(Integer ifTop) {
        this.ifTop = ifTop;
    }

    /**
     * Replaces the list reference outright; a null argument leaves the product with no images.
     */
    public void setImages(List<ImagesDTO> images) {
        this.images = images;
    }

    public void setIndustryCategoryCode(Integer industryCategoryCode) {
        this.industryCategoryCode = industryCategoryCode;
    }

    public void setIndustryCategoryName(String industryCategoryName) {
        this.industryCategoryName = industryCategoryName;
    }

    public void setProductBrief(String productBrief) {
        this.productBrief = productBrief;
    }

    public void setProductCoverImage(String productCoverImage) {
        this.productCoverImage = productCoverImage;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductText(String productText) {
        this.productText = productText;
    }

    public void setReject(String reject) {
        this.reject = reject;
    }

    public void setServiceMode(String serviceMode) {
        this.serviceMode = serviceMode;
    }

    public void setShelveState(Integer shelveState) {
        this.shelveState = shelveState;
    }

    public void setShopGroupId(Object shopGroupId) {
        this.shopGroupId = shopGroupId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setShopTypeId(String shopTypeId) {
        this.shopTypeId = shopTypeId;
    }

    public void setSupplierId(Integer supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Extends SimpleBannerInfo so the banner library can use each image directly as a slide, and
     * implements Serializable so a list of these can be serialized apart from the enclosing bean.
     */
    public static class ImagesDTO extends SimpleBannerInfo implements Serializable {

        /**
         * This productId is set on its own and is never compared with the enclosing product's id.
         */
        private Integer productId;
        private String productImage;
        /**
         * Held only as data; neither getImages nor the banner code here orders items by it.
         */
        private Integer sort;

        public Integer getProductId() {
            return productId;
        }

        public String getProductImage() {
            return productImage;
        }

        public Integer getSort() {
            return sort;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public void setProductImage(String productImage) {
            this.productImage = productImage;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        /**
         * Hands productImage to the banner as the item's image source; a null productImage is
         * passed on unchanged.
         */
        @Override
        public Object getXBannerUrl() {
            return productImage;
        }
    }
}
