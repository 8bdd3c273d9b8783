/*
 * Holds one device listed in the device shop, all read through getters. price is a boxed Double,
 * so an absent price stays null and unboxing it without a check throws NullPointerException. id is
 * an int and reads 0 when not set.
 */
package com.galdara.business.entity;

/**
 * 设备商城中的一件设备
 */
public class DeviceMarketInnerResponseBean {
    private int id;
    private String name;
    private String productName;
    private String productFeature; // 产品特点
    private String serveFeature; // 服务特点
    private String image;
    private String productImage;
    private Double price;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductFeature() {
        return productFeature;
    }

    public String getServeFeature() {
        return serveFeature;
    }

    public String getImage() {
        return image;
    }

    public String getProductImage() {
        return productImage;
    }

    public Double getPrice() {
        return price;
    }
}
