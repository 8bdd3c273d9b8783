/*
 * Holds one sku record of prices, stock and identifiers together with a flat list of
 * SkuNameListDTO entries, as plain mutable fields with matching getters and setters. Nothing is
 * computed or validated: each setter stores its argument as given, null included, and each getter
 * returns the stored value or list reference. Compared with ProductDetailBean2.SkusDTO,
 * groupPrice, total and weight are Integer and seckillPrice is Double instead of Object, so values
 * taken from one class need converting before they fit the other.
 */
package com.galdara.business.entity;

import java.util.List;

public class ProductSpecBean {

    private String createTime;
    /**
     * groupPrice is Integer while price and originalPrice are Double, so a fractional value cannot
     * be held in groupPrice, and arithmetic mixing them unboxes both and throws
     * NullPointerException if either is null.
     */
    private Integer groupPrice;
    private Double originalPrice;
    private Double price;
    private Integer productId;
    /**
     * seckillPrice is Double, so an unset value stays null rather than zero; code treating null as
     * "no price" must test for it before unboxing.
     */
    private Double seckillPrice;
    /**
     * shopSeckillId is the only identifier here typed Object, so it needs a runtime type check
     * before use as a number.
     */
    private Object shopSeckillId;
    private String sku;
    private Integer skuId;
    private String skuImage;
    private String skuName;
    private String skuValue;
    /**
     * stockNumber, style, total and weight are Integer wrappers; each is null until set, and
     * nothing keeps stockNumber within total or any other bound.
     */
    private Integer stockNumber;
    private Integer style;
    private Integer total;
    private String updateTime;
    private Integer weight;
    /**
     * skuNameList is stored by reference: setSkuNameList keeps the caller's list and
     * getSkuNameList returns it, so changes through either side are shared.
     */
    private List<SkuNameListDTO> skuNameList;

    public String getCreateTime() {
        return createTime;
    }

    public Integer getGroupPrice() {
        return groupPrice;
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

    public Double getSeckillPrice() {
        return seckillPrice;
    }

    public Object getShopSeckillId() {
        return shopSeckillId;
    }

    public String getSku() {
        return sku;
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

    public List<SkuNameListDTO> getSkuNameList() {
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

    public Integer getTotal() {
        return total;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGroupPrice(Integer groupPrice) {
        this.groupPrice = groupPrice;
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

    public void setSeckillPrice(Double seckillPrice) {
        this.seckillPrice = seckillPrice;
    }

    public void setShopSeckillId(Object shopSeckillId) {
        this.shopSeckillId = shopSeckillId;
    }

    public void setSku(String sku) {
        this.sku = sku;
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

    public void setSkuNameList(List<SkuNameListDTO> skuNameList) {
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

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    /**
     * SkuNameListDTO carries nameCode and valueCode side by side in one flat record, where
     * ProductDetailBean2 splits them between NamesDTO.code and the nested ValuesDTO.valueCode.
     */
    public static class SkuNameListDTO {
        private String image;
        private String nameCode;
        /**
         * need is Integer here but Object in ProductDetailBean2.NamesDTO and SkusDTO, so it can be
         * unboxed directly once checked for null.
         */
        private Integer need;
        private Integer skuId;
        private String skuName;
        private String skuValue;
        private String valueCode;

        public String getImage() {
            return image;
        }

        public String getNameCode() {
            return nameCode;
        }

        public Integer getNeed() {
            return need;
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

        public String getValueCode() {
            return valueCode;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setNameCode(String nameCode) {
            this.nameCode = nameCode;
        }

        public void setNeed(Integer need) {
            this.need = need;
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

        public void setValueCode(String valueCode) {
            this.valueCode = valueCode;
        }
    }
}
