/*
 * Holds one goods listing, with codes, names, prices, discount, audit and delete flags, image
 * address, merchant id and audit stamps. Every field is a String, so prices, counts, flags and
 * times all reach callers as text and must be parsed before use. Fields carry no annotations, so a
 * name-based JSON mapper such as Gson would read keys spelled exactly like the field names.
 * Getters and setters only read and write the fields.
 */
package com.galdara.business.entity;

public class BusinessGoodsBean {

    /**
     * Fields have package-private access, so other classes in com.galdara.business.entity can read
     * and write them directly, bypassing the setters.
     */
    String commCount;
    String createBy;
    /**
     * Timestamps are kept as raw text; ordering them as strings matches time order only if every
     * value uses the same fixed-width format.
     */
    String createTime;
    String dataState;
    String delivery;
    String goodsBig;
    String goodsCode;
    String goodsDetail;
    String goodsDiscount;
    String goodsId;
    String goodsName;
    /**
     * Prices are text; for exact money arithmetic, new BigDecimal("12.50") keeps the value
     * exactly, whereas Double.parseDouble may not. Either call throws NumberFormatException on
     * blank text.
     */
    String goodsPrice;
    String goodsSpecifications;
    String goodsTypeBig;
    String goodsTypeCode;
    String hisCount;
    String imageAddress;
    /**
     * Audit and delete flags are Strings, so any check must compare text with equals against the
     * value the server sends.
     */
    String isAudit;
    String isDelete;
    String keyword;
    String merchantId;
    String sellPrice;
    String showLocation;
    String updateBy;
    String updateTime;
    /**
     * Stored and returned like every other field; nothing in this class reads or updates it.
     */
    String version;

    /**
     * Getters return the raw field, which is null whenever the source left the value out.
     */
    public String getCommCount() {
        return commCount;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDataState() {
        return dataState;
    }

    public String getDelivery() {
        return delivery;
    }

    public String getGoodsBig() {
        return goodsBig;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsDetail() {
        return goodsDetail;
    }

    public String getGoodsDiscount() {
        return goodsDiscount;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsSpecifications() {
        return goodsSpecifications;
    }

    public String getGoodsTypeBig() {
        return goodsTypeBig;
    }

    public String getGoodsTypeCode() {
        return goodsTypeCode;
    }

    public String getHisCount() {
        return hisCount;
    }

    public String getImageAddress() {
        return imageAddress;
    }

    public String getIsAudit() {
        return isAudit;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public String getShowLocation() {
        return showLocation;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Setters assign with no validation or trimming, so empty or malformed text is stored as
     * given.
     */
    public void setCommCount(String commCount) {
        this.commCount = commCount;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDataState(String dataState) {
        this.dataState = dataState;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public void setGoodsBig(String goodsBig) {
        this.goodsBig = goodsBig;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsDetail(String goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public void setGoodsDiscount(String goodsDiscount) {
        this.goodsDiscount = goodsDiscount;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsSpecifications(String goodsSpecifications) {
        this.goodsSpecifications = goodsSpecifications;
    }

    public void setGoodsTypeBig(String goodsTypeBig) {
        this.goodsTypeBig = goodsTypeBig;
    }

    public void setGoodsTypeCode(String goodsTypeCode) {
        this.goodsTypeCode = goodsTypeCode;
    }

    public void setHisCount(String hisCount) {
        this.hisCount = hisCount;
    }

    public void setImageAddress(String imageAddress) {
        this.imageAddress = imageAddress;
    }

    public void setIsAudit(String isAudit) {
        this.isAudit = isAudit;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setShowLocation(String showLocation) {
        this.showLocation = showLocation;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
