/*
 * Product row in the management list that can travel between Android components as a Parcelable.
 * writeToParcel writes all seventeen fields in declaration order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order and with the same types, so adding,
 * removing or reordering a field must be done in both places at once. Getters are the only
 * accessors; there are no setters.
 */
package com.galdara.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品管理列表中的商品
 */
public class GoodsManagerBean implements Parcelable {
    private int goodsId;
    private String goodsName;
    private String imageAddress; // 商品图片相对路径，多张以逗号分隔
    private String goodsTypeBig; // 大类代码
    private String goodsTypeCode; // 小类代码
    private String goodsBig; // 大类名称
    private String goodsCode; // 小类名称，可为空
    private String goodsSpecifications; // 规格
    private String goodsDetail; // 描述
    private String goodsPrice; // 原价
    private String sellPrice; // 现价
    private int showLocation; // 0 优惠页，1 商品页
    private String keyword;
    private int delivery; // 1 到店购
    /**
     * A primitive double, so 0 means no discount and a missing value also reads as 0.
     */
    private double goodsDiscount; // 折扣，0 为不打折
    private int hisCount; // 浏览量
    private int commCount; // 评论量

    public int getGoodsId() {
        return goodsId;
    }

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

    public int getDelivery() {
        return delivery;
    }

    public double getGoodsDiscount() {
        return goodsDiscount;
    }

    public int getHisCount() {
        return hisCount;
    }

    public int getCommCount() {
        return commCount;
    }

    /**
     * Returns 0 because no field is a file descriptor, so no special contents flag applies.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 读取顺序须与写入顺序一致
        dest.writeInt(this.goodsId);
        // Text fields go through writeString, which accepts null, so an absent string comes back
        // as null after the round trip.
        dest.writeString(this.goodsName);
        dest.writeString(this.imageAddress);
        dest.writeString(this.goodsTypeBig);
        dest.writeString(this.goodsTypeCode);
        dest.writeString(this.goodsBig);
        dest.writeString(this.goodsCode);
        dest.writeString(this.goodsSpecifications);
        dest.writeString(this.goodsDetail);
        dest.writeString(this.goodsPrice);
        dest.writeString(this.sellPrice);
        // showLocation and delivery are ints and goodsDiscount a double; each read must use the
        // matching type, because a Parcel carries no field names.
        dest.writeInt(this.showLocation);
        dest.writeString(this.keyword);
        dest.writeInt(this.delivery);
        dest.writeDouble(this.goodsDiscount);
        dest.writeInt(this.hisCount);
        dest.writeInt(this.commCount);
    }

    /**
     * Each read consumes the next value in sequence, so reading e.g. goodsName before goodsId
     * would shift every later field.
     */
    protected GoodsManagerBean(Parcel in) {
        this.goodsId = in.readInt();
        this.goodsName = in.readString();
        this.imageAddress = in.readString();
        this.goodsTypeBig = in.readString();
        this.goodsTypeCode = in.readString();
        this.goodsBig = in.readString();
        this.goodsCode = in.readString();
        this.goodsSpecifications = in.readString();
        this.goodsDetail = in.readString();
        this.goodsPrice = in.readString();
        this.sellPrice = in.readString();
        this.showLocation = in.readInt();
        this.keyword = in.readString();
        this.delivery = in.readInt();
        this.goodsDiscount = in.readDouble();
        this.hisCount = in.readInt();
        this.commCount = in.readInt();
    }

    /**
     * Lets Android recreate beans from a Parcel; newArray only allocates an array of the given
     * size with null slots.
     */
    public static final Creator<GoodsManagerBean> CREATOR = new Creator<GoodsManagerBean>() {
        @Override
        public GoodsManagerBean createFromParcel(Parcel source) {
            return new GoodsManagerBean(source);
        }

        @Override
        public GoodsManagerBean[] newArray(int size) {
            return new GoodsManagerBean[size];
        }
    };
}
