/*
 * Read-only product details loaded for editing: names, image paths, category codes and names,
 * specification, description, prices, display place and keyword. Every value comes back through a
 * getter; there are no setters.
 */
package com.galdara.business.entity;

/**
 * 商品详情（编辑商品用）
 */
public class GoodsDetailBean {
    private String goodsName;
    private String imageAddress; // 商品图片相对路径，多张以逗号分隔
    private String goodsTypeBig; // 大类代码
    private String goodsTypeCode; // 小类代码
    private String goodsBig; // 大类名称
    private String goodsCode; // 小类名称，可为空
    private String goodsSpecifications; // 规格
    private String goodsDetail; // 描述
    /**
     * Both prices are strings, so any arithmetic on them needs parsing first, and parsing fails on
     * non-numeric text.
     */
    private String goodsPrice; // 原价
    private String sellPrice; // 现价
    /**
     * Primitive int, so a missing value reads as 0, which is the same as the discount page.
     */
    private int showLocation; // 0 优惠页，1 商品页
    private String keyword;

    public String getGoodsName() {
        return goodsName;
    }

    public String getImageAddress() {
        return imageAddress;
    }

    public String getGoodsTypeBig() {
        return goodsTypeBig;
    }

    public String getGoodsTypeCode() {
        return goodsTypeCode;
    }

    public String getGoodsBig() {
        return goodsBig;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsSpecifications() {
        return goodsSpecifications;
    }

    public String getGoodsDetail() {
        return goodsDetail;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public int getShowLocation() {
        return showLocation;
    }

    public String getKeyword() {
        return keyword;
    }
}
