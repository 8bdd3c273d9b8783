/*
 * Holds one specification row as five strings (SKU name, value, original price, price and stock
 * number), all set by the single constructor and changeable later through setters, plus an isFirst
 * flag.
 */
package com.galdara.business.entity;

public class GoodsSpecificationBean {

    private String skuName;
    private String skuValue;
    private String originalPrice;
    private String price;
    private String stockNumber;
    /**
     * Not set by the constructor, so it starts false until setFirst is called.
     */
    private boolean isFirst;

    /**
     * All values are kept as given, with no parsing or validation, so the numeric fields may hold
     * any text or null.
     */
    public GoodsSpecificationBean(String skuName, String skuValue,
                                  String originalPrice, String price, String stockNumber) {
        this.skuName = skuName;
        this.skuValue = skuValue;
        this.originalPrice = originalPrice;
        this.price = price;
        this.stockNumber = stockNumber;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSkuValue() {
        return skuValue;
    }

    public String getStockNumber() {
        return stockNumber;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuValue(String skuValue) {
        this.skuValue = skuValue;
    }

    public void setStockNumber(String stockNumber) {
        this.stockNumber = stockNumber;
    }
}
