/*
 * Holds one shop's seckill record and its products as plain mutable fields, with getters and
 * setters and no other logic. The outer class keeps record-level values such as dates, state
 * codes, limits, names and shop ids, plus a list of nested ProductsDTO entries. Nothing validates,
 * converts or links the values. Every field is a reference type, so each getter returns whatever
 * the matching setter last stored, or null if nothing was set.
 */
package com.galdara.business.entity;

import java.util.List;

public class SalesGoodsDetailBean {

    /**
     * Date and time values here are raw Strings, both in this class (activityDate, effectiveStart,
     * effectiveEnd) and in ProductsDTO (createTime). Nothing parses or checks their format, so any
     * comparison or arithmetic on them has to parse them first.
     */
    private String activityDate;
    private String activitySpot;
    private String cancelReason;
    /**
     * checkState, seckillType and state are boxed Integers that stay null until set. Unboxing one
     * into an int, in a switch or in an == against an int literal, throws NullPointerException
     * when it is null.
     */
    private Integer checkState;
    private String effectiveEnd;
    private String effectiveStart;
    /**
     * enableTime, ifAdd, ifEnable, ifLimit, ifNumber and number are declared as Object, so they
     * carry no type guarantee and hold whatever object was passed to the setter. Readers must
     * check the runtime type with instanceof before casting.
     */
    private Object enableTime;
    private Object ifAdd;
    private Object ifEnable;
    private Object ifLimit;
    private Object ifNumber;
    /**
     * limitNumber is a separate field from ifLimit, and nothing here ties the two together. A
     * caller that sets one must update the other itself.
     */
    private Integer limitNumber;
    private Object number;
    /**
     * This productName belongs to the record and is a separate field from ProductsDTO.productName,
     * so changing one never changes the other.
     */
    private String productName;
    /**
     * setProducts stores the list reference it is given without copying it, so later changes to
     * the caller's list show through getProducts. A null list stays null rather than becoming
     * empty.
     */
    private List<ProductsDTO> products;
    private String remark;
    private String seckillName;
    private Integer seckillType;
    private Integer shopId;
    private Integer shopSeckillId;
    private Integer state;

    public String getActivityDate() {
        return activityDate;
    }

    public String getActivitySpot() {
        return activitySpot;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public Integer getCheckState() {
        return checkState;
    }

    public String getEffectiveEnd() {
        return effectiveEnd;
    }

    public String getEffectiveStart() {
        return effectiveStart;
    }

    public Object getEnableTime() {
        return enableTime;
    }

    public Object getIfAdd() {
        return ifAdd;
    }

    public Object getIfEnable() {
        return ifEnable;
    }

    public Object getIfLimit() {
        return ifLimit;
    }

    public Object getIfNumber() {
        return ifNumber;
    }

    public Integer getLimitNumber() {
        return limitNumber;
    }

    public Object getNumber() {
        return number;
    }

    public String getProductName() {
        return productName;
    }

    public List<ProductsDTO> getProducts() {
        return products;
    }

    public String getRemark() {
        return remark;
    }

    public String getSeckillName() {
        return seckillName;
    }

    public Integer getSeckillType() {
        return seckillType;
    }

    public Integer getShopId() {
        return shopId;
    }

    public Integer getShopSeckillId() {
        return shopSeckillId;
    }

    public Integer getState() {
        return state;
    }

    public void setActivityDate(String activityDate) {
        this.activityDate = activityDate;
    }

    public void setActivitySpot(String activitySpot) {
        this.activitySpot = activitySpot;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setCheckState(Integer checkState) {
        this.checkState = checkState;
    }

    public void setEffectiveEnd(String effectiveEnd) {
        this.effectiveEnd = effectiveEnd;
    }

    public void setEffectiveStart(String effectiveStart) {
        this.effectiveStart = effectiveStart;
    }

    public void setEnableTime(Object enableTime) {
        this.enableTime = enableTime;
    }

    public void setIfAdd(Object ifAdd) {
        this.ifAdd = ifAdd;
    }

    public void setIfEnable(Object ifEnable) {
        this.ifEnable = ifEnable;
    }

    public void setIfLimit(Object ifLimit) {
        this.ifLimit = ifLimit;
    }

    public void setIfNumber(Object ifNumber) {
        this.ifNumber = ifNumber;
    }

    public void setLimitNumber(Integer limitNumber) {
        this.limitNumber = limitNumber;
    }

    public void setNumber(Object number) {
        this.number = number;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProducts(List<ProductsDTO> products) {
        this.products = products;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSeckillName(String seckillName) {
        this.seckillName = seckillName;
    }

    public void setSeckillType(Integer seckillType) {
        this.seckillType = seckillType;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setShopSeckillId(Integer shopSeckillId) {
        this.shopSeckillId = shopSeckillId;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    /**
     * Describes one entry of the products list. It is static, so it can be created without an
     * outer SalesGoodsDetailBean, and it keeps no link back to the record that lists it.
     */
    public static class ProductsDTO {
        private String classifyHierarchy;
        private String createTime;
        /**
         * Price-like values have mixed types: seckillPrice is a Double, sectionPrice is a String,
         * and discount, originalPrice, price and sellPrice are untyped Objects. Code that compares
         * or adds prices must convert each one explicitly rather than assume a shared numeric
         * type.
         */
        private Object discount;
        private Object fictitiousNumber;
        private String image;
        private Object originalPrice;
        private Object price;
        private Integer productId;
        private String productName;
        private Double seckillPrice;
        private String sectionPrice;
        private Object sellPrice;
        private Object shelveState;
        /**
         * This shopId is an Object, while the outer class stores shopId as an Integer. Comparing
         * the two with equals only matches when this one also holds an Integer of the same value;
         * an Integer 5 and a Long 5 are not equal.
         */
        private Object shopId;
        private String shopName;
        private Integer skuId;
        private String skuName;
        private String skuValue;
        /**
         * stockNumber is untyped while total is an Integer, and nothing here derives either one
         * from the other.
         */
        private Object stockNumber;
        private Integer total;
        private String value;
        private Object volume;
        private Object workUsers;

        public String getClassifyHierarchy() {
            return classifyHierarchy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Object getDiscount() {
            return discount;
        }

        public Object getFictitiousNumber() {
            return fictitiousNumber;
        }

        public String getImage() {
            return image;
        }

        public Object getOriginalPrice() {
            return originalPrice;
        }

        public Object getPrice() {
            return price;
        }

        public Integer getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public Double getSeckillPrice() {
            return seckillPrice;
        }

        public String getSectionPrice() {
            return sectionPrice;
        }

        public Object getSellPrice() {
            return sellPrice;
        }

        public Object getShelveState() {
            return shelveState;
        }

        public Object getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public Integer getSkuId() {
            return skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getSkuValue() {
            return skuValue;
        }

        public Object getStockNumber() {
            return stockNumber;
        }

        public Integer getTotal() {
            return total;
        }

        public String getValue() {
            return value;
        }

        public Object getVolume() {
            return volume;
        }

        public Object getWorkUsers() {
            return workUsers;
        }

        public void setClassifyHierarchy(String classifyHierarchy) {
            this.classifyHierarchy = classifyHierarchy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDiscount(Object discount) {
            this.discount = discount;
        }

        public void setFictitiousNumber(Object fictitiousNumber) {
            this.fictitiousNumber = fictitiousNumber;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setOriginalPrice(Object originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPrice(Object price) {
            this.price = price;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setSeckillPrice(Double seckillPrice) {
            this.seckillPrice = seckillPrice;
        }

        public void setSectionPrice(String sectionPrice) {
            this.sectionPrice = sectionPrice;
        }

        public void setSellPrice(Object sellPrice) {
            this.sellPrice = sellPrice;
        }

        public void setShelveState(Object shelveState) {
            this.shelveState = shelveState;
        }

        public void setShopId(Object shopId) {
            this.shopId = shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setSkuId(Integer skuId) {
            this.skuId = skuId;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public void setSkuValue(String skuValue) {
            this.skuValue = skuValue;
        }

        public void setStockNumber(Object stockNumber) {
            this.stockNumber = stockNumber;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setVolume(Object volume) {
            this.volume = volume;
        }

        public void setWorkUsers(Object workUsers) {
            this.workUsers = workUsers;
        }
    }
}
