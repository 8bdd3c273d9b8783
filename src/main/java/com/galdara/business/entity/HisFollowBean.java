/*
 * Holds a flat record of shop and product values plus a nested list of product records, with no
 * logic beyond reading and writing fields. The outer class and its nested CereShopProductListDTO
 * repeat most field names but not always their types, so a value read from one may need a check or
 * cast before it goes into the other. Nothing is computed, validated or copied: each setter stores
 * its argument as given and each getter hands back that same reference, so callers own any rules
 * about nulls, formats or list contents.
 */
package com.galdara.business.entity;

import java.util.List;

/**
 * Built through the implicit no-argument constructor, so every field starts as null until a setter
 * runs; no field is primitive, so a missing value stays null instead of becoming zero or false.
 */
public class HisFollowBean {

    private String productText;
    private String productVideo;
    /**
     * Integer rather than int, so reading it into an int unboxes it and throws
     * NullPointerException when no value was set; the nested record holds shopId as Object
     * instead.
     */
    private Integer shopId;
    /**
     * Text fields like this are stored unchecked, so an empty string and null are both possible
     * and callers should test for each.
     */
    private String shopAdress;
    private String shopName;
    private String shopCover;
    private String productBrief;
    /**
     * Integer here but Object in the nested record, so copying a nested orderCount into this field
     * needs a cast that throws ClassCastException unless the value really is an Integer.
     */
    private Integer orderCount;
    /**
     * Declared as Object, so it can hold a number, a string or any other type; arithmetic needs a
     * runtime check such as instanceof Number before calling doubleValue(), while the nested
     * record declares price as Double.
     */
    private Object price;
    private String classifyLabel;
    /**
     * Object in both this class and the nested record, so it copies across without a cast but
     * carries no type guarantee either way.
     */
    private Object deliveryPrice;
    private Object shopGroupId;
    private Object supplierId;
    /**
     * Object here but Double in the nested record; moving a value from this field into the nested
     * setter needs a cast that fails unless the stored value is a Double.
     */
    private Object originalPrice;
    private String reject;
    private Object fictitiousNumber;
    /**
     * The three classify levels and classifyId are separate Object fields, and nothing in this
     * class keeps them consistent with one another.
     */
    private Object classifyOne;
    private Object classifyTwo;
    private Object classifyThree;
    private String supplierName;
    /**
     * Held as Object while the nested record uses Integer, so matching a nested product against
     * this id with equals succeeds only when this value is also an Integer; a Long of the same
     * number does not compare equal.
     */
    private Object productId;
    private String serviceMode;
    /**
     * A String, unlike shopId, so comparing it with numeric ids needs parsing, and parsing text
     * that is not a number throws NumberFormatException.
     */
    private String shopTypeId;
    /**
     * Integer in this class but Object in the nested record, the same mismatch as orderCount.
     */
    private Integer shopCount;
    private String productName;
    private String shopLogo;
    private Object productCount;
    /**
     * Times are kept as plain strings with no parsing, so sorting them as text matches time order
     * only when every value uses the same fixed-width, most-significant-first format.
     */
    private String createTime;
    private String updateTime;
    /**
     * Flags like this one are Object rather than Boolean, so a truth test needs a type check;
     * casting straight to Boolean throws if the stored value is, for instance, an Integer.
     */
    private Object ifCredit;
    private Object shelveState;
    private Object seckillPrice;
    /**
     * Object in both classes, so no numeric or text form is enforced for this id.
     */
    private Object skuId;
    private Object ifHuabei;
    private String productCoverImage;
    private Object iconType;
    private Object ifOversold;
    private Object ifTop;
    private String videoCover;
    private Object ifRecommend;
    /**
     * Object in both classes, so it copies across with no cast but offers no type guarantee.
     */
    private Object creditLimit;
    private Object classifyId;
    private Object ifDiscount;
    private Object ifLogistics;
    /**
     * Another time held as text; it is a String in both the outer and the nested record, so it
     * copies across without conversion.
     */
    private String shelveTime;
    /**
     * Typed to the nested record class, so elements read from it need no cast, but the field
     * itself may be null as well as empty and callers iterating it should handle both.
     */
    private List<CereShopProductListDTO> cereShopProductList;

    /**
     * Getters return fields exactly as stored, with no defaulting, so any field never set comes
     * back as null.
     */
    public String getProductText() {
        return productText;
    }

    public String getProductVideo() {
        return productVideo;
    }

    /**
     * May return null; unboxing the result into an int in that case throws NullPointerException.
     */
    public Integer getShopId() {
        return shopId;
    }

    public String getShopAdress() {
        return shopAdress;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopCover() {
        return shopCover;
    }

    public String getProductBrief() {
        return productBrief;
    }

    public Integer getOrderCount() {
        return orderCount;
    }

    /**
     * Returns Object, so callers must cast or check the runtime type before using it as a number.
     */
    public Object getPrice() {
        return price;
    }

    public String getClassifyLabel() {
        return classifyLabel;
    }

    public Object getDeliveryPrice() {
        return deliveryPrice;
    }

    public Object getShopGroupId() {
        return shopGroupId;
    }

    public Object getSupplierId() {
        return supplierId;
    }

    public Object getOriginalPrice() {
        return originalPrice;
    }

    public String getReject() {
        return reject;
    }

    public Object getFictitiousNumber() {
        return fictitiousNumber;
    }

    public Object getClassifyOne() {
        return classifyOne;
    }

    public Object getClassifyTwo() {
        return classifyTwo;
    }

    public Object getClassifyThree() {
        return classifyThree;
    }

    public String getSupplierName() {
        return supplierName;
    }

    /**
     * Returns whatever type was stored, so callers comparing it with the nested Integer productId
     * should check its type first.
     */
    public Object getProductId() {
        return productId;
    }

    public String getServiceMode() {
        return serviceMode;
    }

    public String getShopTypeId() {
        return shopTypeId;
    }

    public Integer getShopCount() {
        return shopCount;
    }

    public String getProductName() {
        return productName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public Object getProductCount() {
        return productCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Object getIfCredit() {
        return ifCredit;
    }

    public Object getShelveState() {
        return shelveState;
    }

    public Object getSeckillPrice() {
        return seckillPrice;
    }

    public Object getSkuId() {
        return skuId;
    }

    public Object getIfHuabei() {
        return ifHuabei;
    }

    public String getProductCoverImage() {
        return productCoverImage;
    }

    public Object getIconType() {
        return iconType;
    }

    public Object getIfOversold() {
        return ifOversold;
    }

    public Object getIfTop() {
        return ifTop;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public Object getIfRecommend() {
        return ifRecommend;
    }

    public Object getCreditLimit() {
        return creditLimit;
    }

    public Object getClassifyId() {
        return classifyId;
    }

    public Object getIfDiscount() {
        return ifDiscount;
    }

    public Object getIfLogistics() {
        return ifLogistics;
    }

    public String getShelveTime() {
        return shelveTime;
    }

    /**
     * Returns the list reference itself, not a copy, so adding or removing through it changes this
     * bean's contents and anything else sharing that list.
     */
    public List<CereShopProductListDTO> getCereShopProductList() {
        return cereShopProductList;
    }

    /**
     * Setters accept null and store it without checks, replacing any earlier value.
     */
    public void setProductText(String productText) {
        this.productText = productText;
    }

    public void setProductVideo(String productVideo) {
        this.productVideo = productVideo;
    }

    /**
     * A primitive int argument is autoboxed; passing null stores null rather than zero.
     */
    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setShopAdress(String shopAdress) {
        this.shopAdress = shopAdress;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopCover(String shopCover) {
        this.shopCover = shopCover;
    }

    public void setProductBrief(String productBrief) {
        this.productBrief = productBrief;
    }

    public void setOrderCount(Integer orderCount) {
        this.orderCount = orderCount;
    }

    /**
     * Accepts any object; since nothing keeps the price numeric, a wrong type only shows up later
     * where some caller casts it.
     */
    public void setPrice(Object price) {
        this.price = price;
    }

    public void setClassifyLabel(String classifyLabel) {
        this.classifyLabel = classifyLabel;
    }

    public void setDeliveryPrice(Object deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public void setShopGroupId(Object shopGroupId) {
        this.shopGroupId = shopGroupId;
    }

    public void setSupplierId(Object supplierId) {
        this.supplierId = supplierId;
    }

    public void setOriginalPrice(Object originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setReject(String reject) {
        this.reject = reject;
    }

    public void setFictitiousNumber(Object fictitiousNumber) {
        this.fictitiousNumber = fictitiousNumber;
    }

    public void setClassifyOne(Object classifyOne) {
        this.classifyOne = classifyOne;
    }

    public void setClassifyTwo(Object classifyTwo) {
        this.classifyTwo = classifyTwo;
    }

    public void setClassifyThree(Object classifyThree) {
        this.classifyThree = classifyThree;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    /**
     * Stores any object type; no conversion to the nested record's Integer form happens here.
     */
    public void setProductId(Object productId) {
        this.productId = productId;
    }

    public void setServiceMode(String serviceMode) {
        this.serviceMode = serviceMode;
    }

    public void setShopTypeId(String shopTypeId) {
        this.shopTypeId = shopTypeId;
    }

    public void setShopCount(Integer shopCount) {
        this.shopCount = shopCount;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setProductCount(Object productCount) {
        this.productCount = productCount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setIfCredit(Object ifCredit) {
        this.ifCredit = ifCredit;
    }

    public void setShelveState(Object shelveState) {
        this.shelveState = shelveState;
    }

    public void setSeckillPrice(Object seckillPrice) {
        this.seckillPrice = seckillPrice;
    }

    public void setSkuId(Object skuId) {
        this.skuId = skuId;
    }

    public void setIfHuabei(Object ifHuabei) {
        this.ifHuabei = ifHuabei;
    }

    public void setProductCoverImage(String productCoverImage) {
        this.productCoverImage = productCoverImage;
    }

    public void setIconType(Object iconType) {
        this.iconType = iconType;
    }

    public void setIfOversold(Object ifOversold) {
        this.ifOversold = ifOversold;
    }

    public void setIfTop(Object ifTop) {
        this.ifTop = ifTop;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public void setIfRecommend(Object ifRecommend) {
        this.ifRecommend = ifRecommend;
    }

    public void setCreditLimit(Object creditLimit) {
        this.creditLimit = creditLimit;
    }

    public void setClassifyId(Object classifyId) {
        this.classifyId = classifyId;
    }

    public void setIfDiscount(Object ifDiscount) {
        this.ifDiscount = ifDiscount;
    }

    public void setIfLogistics(Object ifLogistics) {
        this.ifLogistics = ifLogistics;
    }

    public void setShelveTime(String shelveTime) {
        this.shelveTime = shelveTime;
    }

    /**
     * Keeps the caller's list without copying, so later changes the caller makes to that list show
     * through getCereShopProductList.
     */
    public void setCereShopProductList(List<CereShopProductListDTO> cereShopProductList) {
        this.cereShopProductList = cereShopProductList;
    }

    /**
     * A static nested class, so its instances exist without an outer HisFollowBean and hold no
     * reference to one; it has its own no-argument constructor and all its fields start null.
     */
    public static class CereShopProductListDTO {

        private String productText;
        private String productVideo;
        /**
         * Object here while the outer class uses Integer for shopId, so passing this value to the
         * outer setter needs a cast that throws if it is not an Integer.
         */
        private Object shopId;
        private String shopAdress;
        private String shopName;
        private String shopCover;
        private String productBrief;
        /**
         * Object here but Integer in the outer class; shopCount below has the same mismatch.
         */
        private Object orderCount;
        /**
         * Boxed Double, so it may be null and unboxing it in arithmetic then throws
         * NullPointerException; being binary floating point, adding 0.1 and 0.2 gives
         * 0.30000000000000004 rather than exactly 0.3.
         */
        private Double price;
        private String classifyLabel;
        private Double originalPrice;
        private Object shopGroupId;
        private Object supplierId;
        private Object shopCount;
        private String productName;
        private String createTime;
        private String updateTime;
        private String shelveTime;
        /**
         * Declared List<?>, so the element type is unknown: reading yields Object, and the
         * compiler rejects adding anything except null through this reference.
         */
        private List<?> cereShopProductList;
        private Object deliveryPrice;
        private Object ifDiscount;
        private String reject;
        private Object fictitiousNumber;
        private Object classifyOne;
        private Object classifyTwo;
        private Object classifyThree;
        private String supplierName;
        /**
         * Integer here but Object in the outer class; compare with equals, because == on two
         * Integer objects compares references and matches reliably only for small cached values
         * such as -128 to 127.
         */
        private Integer productId;
        private String serviceMode;
        private String shopTypeId;
        private String shopLogo;
        private Object productCount;
        private Object ifCredit;
        private Object shelveState;
        private Object seckillPrice;
        private Object skuId;
        private Object ifHuabei;
        private String productCoverImage;
        private Object iconType;
        private Object ifOversold;
        private Object ifTop;
        private String videoCover;
        private Object ifRecommend;
        private Object creditLimit;
        private Object classifyId;
        private Object ifLogistics;

        public String getProductText() {
            return productText;
        }

        public String getProductVideo() {
            return productVideo;
        }

        public Object getShopId() {
            return shopId;
        }

        public String getShopAdress() {
            return shopAdress;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopCover() {
            return shopCover;
        }

        public String getProductBrief() {
            return productBrief;
        }

        public Object getOrderCount() {
            return orderCount;
        }

        public Double getPrice() {
            return price;
        }

        public String getClassifyLabel() {
            return classifyLabel;
        }

        public Double getOriginalPrice() {
            return originalPrice;
        }

        public Object getShopGroupId() {
            return shopGroupId;
        }

        public Object getSupplierId() {
            return supplierId;
        }

        public Object getShopCount() {
            return shopCount;
        }

        public String getProductName() {
            return productName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getShelveTime() {
            return shelveTime;
        }

        /**
         * Returns the wildcard list as stored, not a copy; callers cast elements themselves, and a
         * wrong cast fails only when that element is used.
         */
        public List<?> getCereShopProductList() {
            return cereShopProductList;
        }

        public Object getDeliveryPrice() {
            return deliveryPrice;
        }

        public Object getIfDiscount() {
            return ifDiscount;
        }

        public String getReject() {
            return reject;
        }

        public Object getFictitiousNumber() {
            return fictitiousNumber;
        }

        public Object getClassifyOne() {
            return classifyOne;
        }

        public Object getClassifyTwo() {
            return classifyTwo;
        }

        public Object getClassifyThree() {
            return classifyThree;
        }

        public String getSupplierName() {
            return supplierName;
        }

        /**
         * May return null; unboxing it into an int in that case throws NullPointerException.
         */
        public Integer getProductId() {
            return productId;
        }

        public String getServiceMode() {
            return serviceMode;
        }

        public String getShopTypeId() {
            return shopTypeId;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public Object getProductCount() {
            return productCount;
        }

        public Object getIfCredit() {
            return ifCredit;
        }

        public Object getShelveState() {
            return shelveState;
        }

        public Object getSeckillPrice() {
            return seckillPrice;
        }

        public Object getSkuId() {
            return skuId;
        }

        public Object getIfHuabei() {
            return ifHuabei;
        }

        public String getProductCoverImage() {
            return productCoverImage;
        }

        public Object getIconType() {
            return iconType;
        }

        public Object getIfOversold() {
            return ifOversold;
        }

        public Object getIfTop() {
            return ifTop;
        }

        public String getVideoCover() {
            return videoCover;
        }

        public Object getIfRecommend() {
            return ifRecommend;
        }

        public Object getCreditLimit() {
            return creditLimit;
        }

        public Object getClassifyId() {
            return classifyId;
        }

        public Object getIfLogistics() {
            return ifLogistics;
        }

        public void setProductText(String productText) {
            this.productText = productText;
        }

        public void setProductVideo(String productVideo) {
            this.productVideo = productVideo;
        }

        public void setShopId(Object shopId) {
            this.shopId = shopId;
        }

        public void setShopAdress(String shopAdress) {
            this.shopAdress = shopAdress;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setShopCover(String shopCover) {
            this.shopCover = shopCover;
        }

        public void setProductBrief(String productBrief) {
            this.productBrief = productBrief;
        }

        public void setOrderCount(Object orderCount) {
            this.orderCount = orderCount;
        }

        /**
         * A primitive double argument is autoboxed, and null is also accepted and stored.
         */
        public void setPrice(Double price) {
            this.price = price;
        }

        public void setClassifyLabel(String classifyLabel) {
            this.classifyLabel = classifyLabel;
        }

        public void setOriginalPrice(Double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setShopGroupId(Object shopGroupId) {
            this.shopGroupId = shopGroupId;
        }

        public void setSupplierId(Object supplierId) {
            this.supplierId = supplierId;
        }

        public void setShopCount(Object shopCount) {
            this.shopCount = shopCount;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setShelveTime(String shelveTime) {
            this.shelveTime = shelveTime;
        }

        /**
         * Accepts a list of any element type and keeps the caller's reference, so both sides see
         * later changes to it.
         */
        public void setCereShopProductList(List<?> cereShopProductList) {
            this.cereShopProductList = cereShopProductList;
        }

        public void setDeliveryPrice(Object deliveryPrice) {
            this.deliveryPrice = deliveryPrice;
        }

        public void setIfDiscount(Object ifDiscount) {
            this.ifDiscount = ifDiscount;
        }

        public void setReject(String reject) {
            this.reject = reject;
        }

        public void setFictitiousNumber(Object fictitiousNumber) {
            this.fictitiousNumber = fictitiousNumber;
        }

        public void setClassifyOne(Object classifyOne) {
            this.classifyOne = classifyOne;
        }

        public void setClassifyTwo(Object classifyTwo) {
            this.classifyTwo = classifyTwo;
        }

        public void setClassifyThree(Object classifyThree) {
            this.classifyThree = classifyThree;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        /**
         * Only an Integer fits here, so an outer productId held as Object needs a checked cast
         * first.
         */
        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public void setServiceMode(String serviceMode) {
            this.serviceMode = serviceMode;
        }

        public void setShopTypeId(String shopTypeId) {
            this.shopTypeId = shopTypeId;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }

        public void setProductCount(Object productCount) {
            this.productCount = productCount;
        }

        public void setIfCredit(Object ifCredit) {
            this.ifCredit = ifCredit;
        }

        public void setShelveState(Object shelveState) {
            this.shelveState = shelveState;
        }

        public void setSeckillPrice(Object seckillPrice) {
            this.seckillPrice = seckillPrice;
        }

        public void setSkuId(Object skuId) {
            this.skuId = skuId;
        }

        public void setIfHuabei(Object ifHuabei) {
            this.ifHuabei = ifHuabei;
        }

        public void setProductCoverImage(String productCoverImage) {
            this.productCoverImage = productCoverImage;
        }

        public void setIconType(Object iconType) {
            this.iconType = iconType;
        }

        public void setIfOversold(Object ifOversold) {
            this.ifOversold = ifOversold;
        }

        public void setIfTop(Object ifTop) {
            this.ifTop = ifTop;
        }

        public void setVideoCover(String videoCover) {
            this.videoCover = videoCover;
        }

        public void setIfRecommend(Object ifRecommend) {
            this.ifRecommend = ifRecommend;
        }

        public void setCreditLimit(Object creditLimit) {
            this.creditLimit = creditLimit;
        }

        public void setClassifyId(Object classifyId) {
            this.classifyId = classifyId;
        }

        public void setIfLogistics(Object ifLogistics) {
            this.ifLogistics = ifLogistics;
        }
    }
}
