/*
 * Holds one product row for a sale activity that is either of a seckill or a group-work kind. It
 * carries both kinds of id and both prices, and the Boolean overloads getId and getPrice choose
 * between them. A caller passes the same flag to both methods to get the id and price that match.
 * The Gson annotations fix the JSON keys used when the bean is parsed from a response.
 */
package com.galdara.business.entity;

import com.google.gson.annotations.SerializedName;

public class SaleActGoodsBean {
    private String effectiveEnd;
    private String effectiveStart;
    private Integer number;
    private Integer orderCount;
    /**
     * The annotation fixes the Gson key, so renaming the field does not change the JSON key.
     * Unannotated fields such as effectiveEnd, number and storeId are keyed by their field names
     * under Gson's default naming.
     */
    @SerializedName("price")
    private Double price;
    @SerializedName("productCoverImage")
    private String productCoverImage;
    @SerializedName("productId")
    private Integer productId;
    @SerializedName("productName")
    private String productName;
    @SerializedName("seckillPrice")
    private Double seckillPrice;
    @SerializedName("shopGroupWorkId")
    private Integer shopGroupWorkId;
    @SerializedName("shopId")
    private Integer shopId;
    @SerializedName("shopSeckillId")
    private Integer shopSeckillId;
    /**
     * storeId is a primitive int, so it reads 0 when the JSON does not contain it, whereas the
     * boxed fields read null.
     */
    private int storeId;

    public String getEffectiveEnd() {
        return effectiveEnd;
    }

    public String getEffectiveStart() {
        return effectiveStart;
    }

    /**
     * Chooses the id by activity kind: getId(true) returns shopSeckillId and getId(false) returns
     * shopGroupWorkId. A null argument throws NullPointerException when unboxed, and the chosen id
     * itself may be null.
     */
    public Integer getId(Boolean isSeckill) {
        if (isSeckill) {
            return shopSeckillId;
        }
        return shopGroupWorkId;
    }

    public Integer getNumber() {
        return number;
    }

    public Integer getOrderCount() {
        return orderCount;
    }

    public Double getPrice() {
        return price;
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

    public Double getSeckillPrice() {
        return seckillPrice;
    }

    public Integer getShopGroupWorkId() {
        return shopGroupWorkId;
    }

    public Integer getShopId() {
        return shopId;
    }

    public Integer getShopSeckillId() {
        return shopSeckillId;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setEffectiveEnd(String effectiveEnd) {
        this.effectiveEnd = effectiveEnd;
    }

    public void setEffectiveStart(String effectiveStart) {
        this.effectiveStart = effectiveStart;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setOrderCount(Integer orderCount) {
        this.orderCount = orderCount;
    }

    public void setPrice(Double price) {
        this.price = price;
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

    public void setSeckillPrice(Double seckillPrice) {
        this.seckillPrice = seckillPrice;
    }

    public void setShopGroupWorkId(Integer shopGroupWorkId) {
        this.shopGroupWorkId = shopGroupWorkId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setShopSeckillId(Integer shopSeckillId) {
        this.shopSeckillId = shopSeckillId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    /**
     * Uses the same switch for price: getPrice(true) gives seckillPrice and getPrice(false) gives
     * the regular price. Either may be null if the JSON lacks it.
     */
    public Double getPrice(Boolean isSeckill) {
        if (isSeckill) {
            return getSeckillPrice();
        } else {
            return getPrice();
        }
    }
}
