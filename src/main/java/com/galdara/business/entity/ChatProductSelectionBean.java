/*
 * Holds one product that can be sent in a chat. price is a boxed Double and may be null.
 */
package com.galdara.business.entity;

/**
 * 聊天中可发送的商品
 */
public class ChatProductSelectionBean {
    private String goods_name;
    private Double price;
    private String cover_pic; // 封面图
    private String url; // 商品链接

    public String getGoods_name() {
        return goods_name;
    }

    public Double getPrice() {
        return price;
    }

    public String getCover_pic() {
        return cover_pic;
    }

    public String getUrl() {
        return url;
    }
}
