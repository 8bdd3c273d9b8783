/*
 * Holds one product's detail record as plain mutable state: product-level fields, a list of
 * SkusDTO entries, a list of NamesDTO entries that each nest a list of ValuesDTO entries, and a
 * list of ImagesDTO paths. No method computes or checks anything: each getter returns its field as
 * stored and each setter overwrites it, so values, nulls and list references pass through
 * unchanged. Every field starts as null until its setter runs, and setters may be called in any
 * order. Fields typed Object or List<?> get their real content type only from whatever code fills
 * them.
 */
package com.galdara.business.entity;

import java.util.List;

public class ProductDetailBean2 {
    /**
     * createTime is kept as a String with no parsing or format check, so any date arithmetic or
     * comparison by time has to parse it first.
     */
    private String createTime;
    private String creditLimit;
    /**
     * deliveryPrice, like maxPrice, originalPrice and price below, is typed Object and can hold
     * any runtime type or null; a reader must test the type with instanceof before casting, since
     * a wrong cast throws ClassCastException.
     */
    private Object deliveryPrice;
    /**
     * The if-prefixed fields from ifCredit to ifRecommend are Integer rather than int, so an unset
     * value is null; for example int c = bean.getIfCredit(); throws NullPointerException on
     * unboxing when setIfCredit was never called.
     */
    private Integer ifCredit;
    private Integer ifHuabei;
    private Integer ifLogistics;
    private Integer ifOversold;
    private Integer ifRecommend;
    /**
     * Unlike the Integer if-prefixed fields above, ifTop is typed Object, so it cannot be unboxed
     * or compared as a number without a type check and cast first.
     */
    private Object ifTop;
    private Object maxPrice;
    private Object originalPrice;
    /**
     * price is Object here while SkusDTO.price is Double, so comparing the product-level price
     * with a SKU entry's price needs the runtime type of this one checked and converted first.
     */
    private Object price;
    private String productBrief;
    private String productCoverImage;
    /**
     * productId is repeated in each SkusDTO and in ProductSpecBean; nothing in these classes
     * checks that the copies hold the same value.
     */
    private Integer productId;
    /**
     * productImage is a single String kept apart from the images list and from productCoverImage;
     * setting one of them does not update the others.
     */
    private String productImage;
    private String productName;
    private String productText;
    private String productVideo;
    /**
     * section and memberSection are free Strings that this class never parses, so any structure
     * inside them is left to the code that reads them.
     */
    private String section;
    private String serviceMode;
    private Integer shelveState;
    /**
     * shopGroupId is Object while shopId is Integer, so the two identifiers need different
     * handling when read.
     */
    private Object shopGroupId;
    private Integer shopId;
    private String shopName;
    private String skuImage;
    /**
     * stockNumber is Object at product level but Integer in SkusDTO; this class never sums the
     * per-entry stocks into it, so the two can disagree.
     */
    private Object stockNumber;
    private Integer supplierId;
    private String supplierName;
    private String videoCover;
    /**
     * volume is Object, so a reader cannot rely on it being numeric without checking its runtime
     * type.
     */
    private Object volume;
    private Integer classifyId;
    private String classifyName;
    /**
     * classifyHierarchy is one String; this class does not split it or check it against classifyId
     * and classifyName.
     */
    private String classifyHierarchy;
    private String industryCategoryName;
    /**
     * industryCategoryCode is Integer while industryCategoryName is String; they are set
     * separately and nothing keeps them in step.
     */
    private Integer industryCategoryCode;
    private String memberSection;
    /**
     * The list fields are stored by reference: setSkus keeps the caller's own list and getSkus
     * returns that same list, so adding to or removing from the returned list changes this bean's
     * content. A list that was never set stays null, so callers iterating it must check for null
     * first.
     */
    private List<SkusDTO> skus;
    /**
     * names and skus are independent lists; nothing here requires them to have the same length or
     * order, and matching entries across them is left to callers.
     */
    private List<NamesDTO> names;
    private List<ImagesDTO> images;
    /**
     * List<?> lets any list be assigned to seckills, but its elements can only be read as Object;
     * treating them as a particular type needs a cast the compiler cannot check.
     */
    private List<?> seckills;

    public String getClassifyHierarchy() {
        return classifyHierarchy;
    }

    public Integer getClassifyId() {
        return classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreditLimit() {
        return creditLimit;
    }

    public Object getDeliveryPrice() {
        return deliveryPrice;
    }

    public Integer getIfCredit() {
        return ifCredit;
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

    public Integer getIfRecommend() {
        return ifRecommend;
    }

    public Object getIfTop() {
        return ifTop;
    }

    public List<ImagesDTO> getImages() {
        return images;
    }

    public Integer getIndustryCategoryCode() {
        return industryCategoryCode;
    }

    public String getIndustryCategoryName() {
        return industryCategoryName;
    }

    public Object getMaxPrice() {
        return maxPrice;
    }

    public String getMemberSection() {
        return memberSection;
    }

    public List<NamesDTO> getNames() {
        return names;
    }

    public Object getOriginalPrice() {
        return originalPrice;
    }

    public Object getPrice() {
        return price;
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

    public String getProductImage() {
        return productImage;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductText() {
        return productText;
    }

    public String getProductVideo() {
        return productVideo;
    }

    public List<?> getSeckills() {
        return seckills;
    }

    public String getSection() {
        return section;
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

    public String getShopName() {
        return shopName;
    }

    public String getSkuImage() {
        return skuImage;
    }

    public List<SkusDTO> getSkus() {
        return skus;
    }

    public Object getStockNumber() {
        return stockNumber;
    }

    public Integer getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public Object getVolume() {
        return volume;
    }

    public void setClassifyHierarchy(String classifyHierarchy) {
        this.classifyHierarchy = classifyHierarchy;
    }

    public void setClassifyId(Integer classifyId) {
        this.classifyId = classifyId;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreditLimit(String creditLimit) {
        this.creditLimit = creditLimit;
    }

    public void setDeliveryPrice(Object deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public void setIfCredit(Integer ifCredit) {
        this.ifCredit = ifCredit;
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

    public void setIfRecommend(Integer ifRecommend) {
        this.ifRecommend = ifRecommend;
    }

    public void setIfTop(Object ifTop) {
        this.ifTop = ifTop;
    }

    public void setImages(List<ImagesDTO> images) {
        this.images = images;
    }

    public void setIndustryCategoryCode(Integer industryCategoryCode) {
        this.industryCategoryCode = industryCategoryCode;
    }

    public void setIndustryCategoryName(String industryCategoryName) {
        this.industryCategoryName = industryCategoryName;
    }

    public void setMaxPrice(Object maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMemberSection(String memberSection) {
        this.memberSection = memberSection;
    }

    public void setNames(List<NamesDTO> names) {
        this.names = names;
    }

    public void setOriginalPrice(Object originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(Object price) {
        this.price = price;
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

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductText(String productText) {
        this.productText = productText;
    }

    public void setProductVideo(String productVideo) {
        this.productVideo = productVideo;
    }

    public void setSeckills(List<?> seckills) {
        this.seckills = seckills;
    }

    public void setSection(String section) {
        this.section = section;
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

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSkuImage(String skuImage) {
        this.skuImage = skuImage;
    }

    public void setSkus(List<SkusDTO> skus) {
        this.skus = skus;
    }

    public void setStockNumber(Object stockNumber) {
        this.stockNumber = stockNumber;
    }

    public void setSupplierId(Integer supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setVideoCover(
            String videoCover) {
        this.videoCover = videoCover;
    }

    public void setVolume(Object volume) {
        this.volume = volume;
    }

    /**
     * NamesDTO is a static nested class, so it can be created without an enclosing
     * ProductDetailBean2; each entry pairs a code, skuId and skuName with its own list of
     * ValuesDTO entries.
     */
    public static class NamesDTO {
        private String code;
        /**
         * need is Object here but Integer in ProductSpecBean.SkuNameListDTO, so the same-named
         * value has a different static type in each class.
         */
        private Object need;
        private Integer skuId;
        private String skuName;
        /**
         * values is held by reference like the outer lists, so changes made through getValues()
         * are seen by every holder of this NamesDTO.
         */
        private List<ValuesDTO> values;

        public String getCode() {
            return code;
        }

        public Object getNeed() {
            return need;
        }

        public Integer getSkuId() {
            return skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public List<ValuesDTO> getValues() {
            return values;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setNeed(Object need) {
            this.need = need;
        }

        public void setSkuId(Integer skuId) {
            this.skuId = skuId;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public void setValues(List<ValuesDTO> values) {
            this.values = values;
        }

        /**
         * NeedImgDTO declares no fields or methods, so any instance of it carries no data.
         */
        public static class NeedImgDTO {
        }

        /**
         * ValuesDTO holds three Strings, image, skuValue and valueCode, each stored exactly as set
         * with no null or emptiness check.
         */
        public static class ValuesDTO {
            private String image;
            private String skuValue;
            /**
             * valueCode shares its name with SkuAttrCodeDTOListDTO.valueCode and
             * ProductSpecBean.SkuNameListDTO.valueCode; no code here compares or links them.
             */
            private String valueCode;

            public String getImage() {
                return image;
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

            public void setSkuValue(String skuValue) {
                this.skuValue = skuValue;
            }

            public void setValueCode(String valueCode) {
                this.valueCode = valueCode;
            }
        }
    }

    /**
     * SkusDTO holds one entry of the skus list; it mixes concretely typed fields such as the
     * Double prices and Integer stockNumber with Object fields, and has three list fields of which
     * only skuAttrCodeDTOList has a declared element type.
     */
    public static class SkusDTO {
        /**
         * cereSkuNames and skuNameList are separate List<?> fields; setting one leaves the other
         * untouched, and their elements can only be read as Object.
         */
        private List<?> cereSkuNames;
        private String createTime;
        private Object groupPrice;
        private String image;
        private Object need;
        /**
         * originalPrice and price are Double, so an absent value is null; double p =
         * sku.getPrice(); throws NullPointerException when price was never set.
         */
        private Double originalPrice;
        private Double price;
        private Integer productId;
        /**
         * seckillPrice is Object here but Double in ProductSpecBean, so moving a value between the
         * two classes needs a type check and conversion.
         */
        private Object seckillPrice;
        private Object shopSeckillId;
        /**
         * sku is a String kept apart from the Integer skuId; neither is derived from the other.
         */
        private String sku;
        private Integer skuId;
        private String skuImage;
        private String skuName;
        private String skuValue;
        /**
         * stockNumber is Integer here, so it can be unboxed directly once checked for null, unlike
         * the Object-typed product-level stockNumber.
         */
        private Integer stockNumber;
        private Integer style;
        /**
         * total and weight are Object here but Integer in ProductSpecBean, so code filling one
         * class from the other must convert them.
         */
        private Object total;
        private String updateTime;
        private Object weight;
        private List<?> skuNameList;
        /**
         * skuAttrCodeDTOList is the only list in SkusDTO with a declared element type, so its
         * entries can be read as SkuAttrCodeDTOListDTO without a cast.
         */
        private List<SkuAttrCodeDTOListDTO> skuAttrCodeDTOList;

        public List<?> getCereSkuNames() {
            return cereSkuNames;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Object getGroupPrice() {
            return groupPrice;
        }

        public String getImage() {
            return image;
        }

        public Object getNeed() {
            return need;
        }

        public Double getOriginalPrice() {
            return originalPrice;
        }

        public Double getPrice() {
            return price;
        }

        public Integer getProductId() {
            return productId;
        }

        public Object getSeckillPrice() {
            return seckillPrice;
        }

        public Object getShopSeckillId() {
            return shopSeckillId;
        }

        public String getSku() {
            return sku;
        }

        public List<SkuAttrCodeDTOListDTO> getSkuAttrCodeDTOList() {
            return skuAttrCodeDTOList;
        }

        public Integer getSkuId() {
            return skuId;
        }

        public String getSkuImage() {
            return skuImage;
        }

        public String getSkuName() {
            return skuName;
        }

        public List<?> getSkuNameList() {
            return skuNameList;
        }

        public String getSkuValue() {
            return skuValue;
        }

        public Integer getStockNumber() {
            return stockNumber;
        }

        public Integer getStyle() {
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

        public void setCereSkuNames(List<?> cereSkuNames) {
            this.cereSkuNames = cereSkuNames;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setGroupPrice(Object groupPrice) {
            this.groupPrice = groupPrice;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setNeed(Object need) {
            this.need = need;
        }

        public void setOriginalPrice(Double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public void setSeckillPrice(Object seckillPrice) {
            this.seckillPrice = seckillPrice;
        }

        public void setShopSeckillId(Object shopSeckillId) {
            this.shopSeckillId = shopSeckillId;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public void setSkuAttrCodeDTOList(List<SkuAttrCodeDTOListDTO> skuAttrCodeDTOList) {
            this.skuAttrCodeDTOList = skuAttrCodeDTOList;
        }

        public void setSkuId(Integer skuId) {
            this.skuId = skuId;
        }

        public void setSkuImage(String skuImage) {
            this.skuImage = skuImage;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public void setSkuNameList(List<?> skuNameList) {
            this.skuNameList = skuNameList;
        }

        public void setSkuValue(String skuValue) {
            this.skuValue = skuValue;
        }

        public void setStockNumber(Integer stockNumber) {
            this.stockNumber = stockNumber;
        }

        public void setStyle(Integer style) {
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
         * SkuAttrCodeDTOListDTO holds one code and valueCode pair as two Strings, the same field
         * names used by NamesDTO.code and ValuesDTO.valueCode; this class has no method that joins
         * the pair to those entries.
         */
        public static class SkuAttrCodeDTOListDTO {
            private String code;
            private String valueCode;

            public String getCode() {
                return code;
            }

            public String getValueCode() {
                return valueCode;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setValueCode(String valueCode) {
                this.valueCode = valueCode;
            }
        }
    }

    /**
     * ImagesDTO wraps a single imgPath String, stored unchanged with no path or URL check; an
     * entry whose imgPath is null still counts as a list element.
     */
    public static class ImagesDTO {
        private String imgPath;

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }
    }
}
