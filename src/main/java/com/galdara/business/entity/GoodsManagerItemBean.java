/*
 * Holds one goods record for a management list: product details, classification, flags, pricing, a
 * nested list of SKU entries each with its own list of name/value options, and a checked flag for
 * selection. Two int fields carry the publish status, shelveState and state, and the
 * GoodsManagerChildType passed in decides which one applies: TYPE_GENERAL_GOODS uses shelveState,
 * and any other type, null included, uses state. The reverse-state methods compute the toggled
 * value from that field, and setRealState writes a value back into the same field, so feeding one
 * into the other flips the status in place. All other members are plain accessors.
 */
package com.galdara.business.entity;

import com.galdara.business.entity.enumtype.GoodsManagerChildType;

import java.util.List;

public class GoodsManagerItemBean {

    private String classifyHierarchy;
    /**
     * Fields typed Object, here and below, accept a value of any type and the getters hand it back
     * unconverted, so callers must check its runtime type before use.
     */
    private Object classifyId;
    private Object classifyOne;
    private Object classifyThree;
    private Object classifyTwo;
    private String createTime;
    private Object creditLimit;
    private Object fictitiousNumber;
    private Object ifCredit;
    private Object ifDiscount;
    private Object ifHuabei;
    private Object ifLogistics;
    private Object ifOversold;
    private Object ifTop;
    /**
     * Boxed, so it can be null; getPrice then returns null, and unboxing that into a double throws
     * NullPointerException.
     */
    private Double price;
    private String productBrief;
    /**
     * Primitive ints such as this one default to 0 when never set, so 0 cannot be told apart from
     * a missing value.
     */
    private int productId;
    private String productName;
    private String productText;
    private Object serviceMode;
    /**
     * Status used when the type is TYPE_GENERAL_GOODS; the reverse methods toggle it between 0 and
     * 1, and setRealState writes here for that type.
     */
    private int shelveState;
    private Object shopGroupId;
    private int shopGroupWorkId;
    private Object shopId;
    private int shopSeckillId;
    private String shopTypeId;
    /**
     * Status used for every other type; the reverse methods toggle it between 1 and 2, and
     * isNotStart reports true for 0.
     */
    private int state;
    private Object supplierId;
    private String supplierName;
    private String updateTime;
    private String reject;
    private String productCoverImage;
    /**
     * Null until setProductSkuList is called; getProductSkuList returns this same list reference,
     * not a copy.
     */
    private List<ProductSkuListBean> productSkuList;
    /**
     * Defaults to false; only setChecked and isChecked touch it.
     */
    private boolean isChecked;

    /**
     * Same toggle as getLocalReverseShelveState, but it works on values passed in, so it needs no
     * instance. For TYPE_GENERAL_GOODS it swaps 0 and 1 in currentShelestate; for any other type,
     * null included, it swaps 2 and 1 in currentState. Any other input falls through and returns
     * currentShelestate unchanged, even on the non-general path: a non-general type with
     * currentState 0 and currentShelestate 1 returns 1.
     */
    public static int getNetReverseShelveState(GoodsManagerChildType type, int currentShelestate, int currentState) {
        if (type == GoodsManagerChildType.TYPE_GENERAL_GOODS) {
            // Example: general goods with currentShelestate 0 returns 1 and with 1 returns 0; a
            // value of 3 matches neither branch and drops to the final return.
            if (currentShelestate == 0) {
                return 1;
            } else if (currentShelestate == 1) {
                return 0;
            }
        } else {
            // Example: currentState 2 returns 1 and 1 returns 2, so applying the toggle twice
            // restores the starting value.
            if (currentState == 2) {
                return 1;
            } else if (currentState == 1) {
                return 2;
            }
        }
        // Reached when no branch matched; the value returned is currentShelestate on both paths,
        // not currentState.
        return currentShelestate;
    }

    public String getClassifyHierarchy() {
        return classifyHierarchy;
    }

    public Object getClassifyId() {
        return classifyId;
    }

    public Object getClassifyOne() {
        return classifyOne;
    }

    public Object getClassifyThree() {
        return classifyThree;
    }

    public Object getClassifyTwo() {
        return classifyTwo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Object getCreditLimit() {
        return creditLimit;
    }

    public Object getFictitiousNumber() {
        return fictitiousNumber;
    }

    public Object getIfCredit() {
        return ifCredit;
    }

    public Object getIfDiscount() {
        return ifDiscount;
    }

    public Object getIfHuabei() {
        return ifHuabei;
    }

    public Object getIfLogistics() {
        return ifLogistics;
    }

    public Object getIfOversold() {
        return ifOversold;
    }

    public Object getIfTop() {
        return ifTop;
    }

    /**
     * Instance form of getNetReverseShelveState that reads shelveState and state from this bean;
     * the branches and fallbacks are identical, so the two methods must be changed together to
     * stay in step.
     */
    public int getLocalReverseShelveState(GoodsManagerChildType type) {

        if (type == GoodsManagerChildType.TYPE_GENERAL_GOODS) {
            if (shelveState == 0) {
                return 1;
            } else if (shelveState == 1) {
                return 0;
            }
        } else {
            // Non-general path: with state 0 no branch matches and the method returns shelveState,
            // so state 0 with shelveState 1 gives 1.
            if (state == 2) {
                return 1;
            } else if (state == 1) {
                return 2;
            }
        }
        return shelveState;
    }

    public Double getPrice() {
        return price;
    }

    public String getProductBrief() {
        return productBrief;
    }

    public String getProductCoverImage() {
        return productCoverImage;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public List<ProductSkuListBean> getProductSkuList() {
        return productSkuList;
    }

    public String getProductText() {
        return productText;
    }

    public String getReject() {
        return reject;
    }

    public Object getServiceMode() {
        return serviceMode;
    }

    public int getShelveState() {
        return shelveState;
    }

    public Object getShopGroupId() {
        return shopGroupId;
    }

    public int getShopGroupWorkId() {
        return shopGroupWorkId;
    }

    public Object getShopId() {
        return shopId;
    }

    public int getShopSeckillId() {
        return shopSeckillId;
    }

    public String getShopTypeId() {
        return shopTypeId;
    }

    public int getState() {
        return state;
    }

    public Object getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * True only when state is 0, whatever the type; shelveState is not consulted.
     */
    public boolean isNotStart() {
        return state == 0;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setClassifyHierarchy(String classifyHierarchy) {
        this.classifyHierarchy = classifyHierarchy;
    }

    public void setClassifyId(Object classifyId) {
        this.classifyId = classifyId;
    }

    public void setClassifyOne(Object classifyOne) {
        this.classifyOne = classifyOne;
    }

    public void setClassifyThree(Object classifyThree) {
        this.classifyThree = classifyThree;
    }

    public void setClassifyTwo(Object classifyTwo) {
        this.classifyTwo = classifyTwo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreditLimit(Object creditLimit) {
        this.creditLimit = creditLimit;
    }

    public void setFictitiousNumber(Object fictitiousNumber) {
        this.fictitiousNumber = fictitiousNumber;
    }

    public void setIfCredit(Object ifCredit) {
        this.ifCredit = ifCredit;
    }

    public void setIfDiscount(Object ifDiscount) {
        this.ifDiscount = ifDiscount;
    }

    public void setIfHuabei(Object ifHuabei) {
        this.ifHuabei = ifHuabei;
    }

    public void setIfLogistics(Object ifLogistics) {
        this.ifLogistics = ifLogistics;
    }

    public void setIfOversold(Object ifOversold) {
        this.ifOversold = ifOversold;
    }

    public void setIfTop(Object ifTop) {
        this.ifTop = ifTop;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductBrief(String productBrief) {
        this.productBrief = productBrief;
    }

    public void setProductCoverImage(String productCoverImage) {
        this.productCoverImage = productCoverImage;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSkuList(List<ProductSkuListBean> productSkuList) {
        this.productSkuList = productSkuList;
    }

    public void setProductText(String productText) {
        this.productText = productText;
    }

    /**
     * Stores publish in the field the type selects, using the same type test as the reverse
     * methods: TYPE_GENERAL_GOODS writes shelveState, and anything else, null included, writes
     * state. Passing the result of getLocalReverseShelveState(type) here with the same type flips
     * the status; for example, general goods with shelveState 1 stores 0. The value is stored as
     * given, with no range check.
     */
    public void setRealState(GoodsManagerChildType type, int publish) {
        if (type == GoodsManagerChildType.TYPE_GENERAL_GOODS) {

            setShelveState(publish);
        } else {
            setState(publish);

        }
    }

    public void setReject(String reject) {
        this.reject = reject;
    }

    public void setServiceMode(Object serviceMode) {
        this.serviceMode = serviceMode;
    }

    public void setShelveState(int shelveState) {
        this.shelveState = shelveState;
    }

    public void setShopGroupId(Object shopGroupId) {
        this.shopGroupId = shopGroupId;
    }

    public void setShopGroupWorkId(int shopGroupWorkId) {
        this.shopGroupWorkId = shopGroupWorkId;
    }

    public void setShopId(Object shopId) {
        this.shopId = shopId;
    }

    public void setShopSeckillId(int shopSeckillId) {
        this.shopSeckillId = shopSeckillId;
    }

    public void setShopTypeId(String shopTypeId) {
        this.shopTypeId = shopTypeId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSupplierId(Object supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }


    /**
     * One SKU entry of the product, with its own price fields and option list. Unlike the outer
     * class, price and originalPrice are primitive doubles that default to 0.0, while seckillPrice
     * and shopSeckillId are boxed and stay null when unset, so callers must null-check those two
     * before unboxing.
     */
    public static class ProductSkuListBean {
        private String createTime;
        private double originalPrice;
        private double price;
        private Object productId;
        /**
         * Boxed Double, so null means no value was given, which differs from the 0.0 that price
         * and originalPrice hold when unset.
         */
        private Double seckillPrice;
        /**
         * Boxed here but a primitive int in the outer class, where an unset value reads as 0
         * instead of null.
         */
        private Integer shopSeckillId;
        private String sku;
        private int skuId;
        private String skuImage;
        private String skuName;
        private String skuValue;
        private Object stockNumber;
        private Object style;
        private Object total;
        private String updateTime;
        private Object weight;
        /**
         * Each element describes one name/value option of this SKU; null when never set.
         */
        private List<SkuNameListBean> skuNameList;

        public String getCreateTime() {
            return createTime;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public double getPrice() {
            return price;
        }

        public Object getProductId() {
            return productId;
        }

        public Double getSeckillPrice() {
            return seckillPrice;
        }

        public Integer getShopSeckillId() {
            return shopSeckillId;
        }

        public String getSku() {
            return sku;
        }

        public int getSkuId() {
            return skuId;
        }

        public String getSkuImage() {
            return skuImage;
        }

        public String getSkuName() {
            return skuName;
        }

        public List<SkuNameListBean> getSkuNameList() {
            return skuNameList;
        }

        public String getSkuValue() {
            return skuValue;
        }

        public Object getStockNumber() {
            return stockNumber;
        }

        public Object getStyle() {
            return style;
        }

        public Object getTotal() {
            return total;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Object getWeight() {
            return weight;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setProductId(Object productId) {
            this.productId = productId;
        }

        public void setSeckillPrice(Double seckillPrice) {
            this.seckillPrice = seckillPrice;
        }

        public void setShopSeckillId(Integer shopSeckillId) {
            this.shopSeckillId = shopSeckillId;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public void setSkuImage(String skuImage) {
            this.skuImage = skuImage;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public void setSkuNameList(List<SkuNameListBean> skuNameList) {
            this.skuNameList = skuNameList;
        }

        public void setSkuValue(String skuValue) {
            this.skuValue = skuValue;
        }

        public void setStockNumber(Object stockNumber) {
            this.stockNumber = stockNumber;
        }

        public void setStyle(Object style) {
            this.style = style;
        }

        public void setTotal(Object total) {
            this.total = total;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setWeight(Object weight) {
            this.weight = weight;
        }

        /**
         * One name/value option of a SKU: code and display strings for the name and for the value,
         * plus an image, the owning skuId and an int need value.
         */
        public static class SkuNameListBean {
            /**
             * image : string
             * nameCode : string
             * need : 0
             * skuId : 0
             * skuName : string
             * skuValue : string
             * valueCode : string
             */

            private String image;
            private String nameCode;
            /**
             * need and skuId are primitive ints that default to 0 when unset.
             */
            private int need;
            private int skuId;
            private String skuName;
            private String skuValue;
            private String valueCode;

            public String getImage() {
                return image;
            }

            public String getNameCode() {
                return nameCode;
            }

            public int getNeed() {
                return need;
            }

            public int getSkuId() {
                return skuId;
            }

            public String getSkuName() {
                return skuName;
            }

            public String getSkuValue() {
                return skuValue;
            }

            public String getValueCode() {
                return valueCode;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setNameCode(String nameCode) {
                this.nameCode = nameCode;
            }

            public void setNeed(int need) {
                this.need = need;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public void setSkuValue(String skuValue) {
                this.skuValue = skuValue;
            }

            public void setValueCode(String valueCode) {
                this.valueCode = valueCode;
            }
        }
    }
}
