/*
 * Holds summary figures for a sale activity: a buyer count, plus an order count and an amount for
 * both the seckill and the group-work kinds. getCount and getPrice take a Boolean flag and pick
 * one kind's figure, so the same flag should be passed to both.
 */
package com.galdara.business.entity;

import com.google.gson.annotations.SerializedName;

public class SaleActTopContentBean {
    @SerializedName("buyerUserCount")
    private Integer buyerUserCount;
    @SerializedName("groupWorkCount")
    private Integer groupWorkCount;
    @SerializedName("groupWorkPrice")
    private Double groupWorkPrice;
    @SerializedName("seckillCount")
    private Integer seckillCount;
    @SerializedName("seckillOrderPrice")
    private Double seckillOrderPrice;

    public Integer getBuyerUserCount() {
        return buyerUserCount;
    }

    /**
     * true selects seckillCount and false selects groupWorkCount. A null argument throws
     * NullPointerException when unboxed.
     */
    public Integer getCount(Boolean isSeckill) {
        if (isSeckill) {
            return seckillCount;
        }
        return groupWorkCount;
    }

    public Integer getGroupWorkCount() {
        return groupWorkCount;
    }

    public Double getGroupWorkPrice() {
        return groupWorkPrice;
    }

    /**
     * Pairs with getCount: true returns seckillOrderPrice and false returns groupWorkPrice.
     * buyerUserCount has no seckill variant and is read the same way for both kinds.
     */
    public Double getPrice(Boolean isSeckill) {
        if (isSeckill) {
            return seckillOrderPrice;
        }
        return groupWorkPrice;
    }

    public Integer getSeckillCount() {
        return seckillCount;
    }

    public Double getSeckillOrderPrice() {
        return seckillOrderPrice;
    }

    public void setBuyerUserCount(Integer buyerUserCount) {
        this.buyerUserCount = buyerUserCount;
    }

    public void setGroupWorkCount(Integer groupWorkCount) {
        this.groupWorkCount = groupWorkCount;
    }

    public void setGroupWorkPrice(Double groupWorkPrice) {
        this.groupWorkPrice = groupWorkPrice;
    }

    public void setSeckillCount(Integer seckillCount) {
        this.seckillCount = seckillCount;
    }

    public void setSeckillOrderPrice(Double seckillOrderPrice) {
        this.seckillOrderPrice = seckillOrderPrice;
    }
}
