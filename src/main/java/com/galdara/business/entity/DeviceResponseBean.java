/*
 * Holds one device's detail for display: name, image, price, HTML description and contact phone,
 * all exposed through getters only.
 */
package com.galdara.business.entity;

/**
 * 设备详情
 */
public class DeviceResponseBean {
    private String productName;
    private String productImage;
    /**
     * Boxed Double, so an absent price stays null rather than reading as 0.0.
     */
    private Double productPrice;
    private String description; // HTML 详情
    private String phone; // 联系电话

    public String getProductName() {
        return productName;
    }

    public String getProductImage() {
        return productImage;
    }

    public Double getProductPrice() {
        return productPrice;
    }

    public String getDescription() {
        return description;
    }

    public String getPhone() {
        return phone;
    }
}
