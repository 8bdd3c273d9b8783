/*
 * Holds one SKU choice for a product: its sku and product ids, a price kept as text, and two
 * quantities. The only constructor sets all five values at once, and the setters can change any of
 * them later.
 */
package com.galdara.business.entity;

public class ProductAttributeBean {
    private String skuId;
    private String productId;
    private String seckillPrice;
    private Integer number;
    private Integer total;

    /**
     * Stores each argument as given, with no checks, so null ids, a null price or null counts are
     * all accepted.
     */
    public ProductAttributeBean(String skuId, String productId, String seckillPrice, Integer number, Integer total) {
        this.skuId = skuId;
        this.productId = productId;
        this.seckillPrice = seckillPrice;
        this.number = number;
        this.total = total;
    }

    public Integer getNumber() {
        return number;
    }

    public String getProductId() {
        return productId;
    }

    public String getSeckillPrice() {
        return seckillPrice;
    }

    public String getSkuId() {
        return skuId;
    }

    public Integer getTotal() {
        return total;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSeckillPrice(String seckillPrice) {
        this.seckillPrice = seckillPrice;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
