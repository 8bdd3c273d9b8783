/*
 * Best-selling product row: store and product ids, name, image, sales count, stock and price.
 * Unlike most beans here it has a setter for every field, so code can build or adjust an instance
 * itself.
 */
package com.galdara.business.entity;

/**
 * 热销商品
 */
public class HotGoodsBean {
    private int storeId;
    private int productId;
    private String name;
    private String image;
    /**
     * Counts are primitive ints and read as 0 when unset.
     */
    private int orderNum; // 销量
    private int stockNum; // 库存
    /**
     * Primitive double: an unset price reads as 0.0, not null.
     */
    private double price;

    public int getStoreId() {
        return storeId;
    }

    public int getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public int getStockNum() {
        return stockNum;
    }

    public double getPrice() {
        return price;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
