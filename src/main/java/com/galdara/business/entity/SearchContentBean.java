/*
 * Carries one shop entry that Gson maps from JSON, as plain String and Integer fields with getters
 * and setters and no logic. Each @SerializedName key equals its field name, so the JSON keys stay
 * fixed even if a Java field is renamed. Gson fills each field from the matching key. A key absent
 * from the JSON leaves its field null, and values are never converted after mapping.
 */
package com.galdara.business.entity;

import com.google.gson.annotations.SerializedName;

public class SearchContentBean {

    /**
     * businessHoursStart and businessHoursEnd are raw Strings. Any check of whether a shop is open
     * must parse both, and nothing here ensures the start comes before the end.
     */
    @SerializedName("businessHoursEnd")
    private String businessHoursEnd;
    @SerializedName("businessHoursStart")
    private String businessHoursStart;
    /**
     * cardNumber and cardUserName are kept as plain Strings with no masking or formatting, so
     * whatever text the JSON held is returned unchanged.
     */
    @SerializedName("cardNumber")
    private String cardNumber;
    @SerializedName("cardUserName")
    private String cardUserName;
    @SerializedName("companyName")
    private String companyName;
    /**
     * dataState and deliveryMethod are boxed Integers that are null when the key is missing, so
     * unboxing them without a null check throws NullPointerException.
     */
    @SerializedName("dataState")
    private Integer dataState;
    @SerializedName("deliveryMethod")
    private Integer deliveryMethod;
    @SerializedName("dictLabel")
    private String dictLabel;
    /**
     * distance is a String, not a number. Sorting results by it needs numeric parsing first,
     * because string order puts "10" before "9".
     */
    @SerializedName("distance")
    private String distance;
    @SerializedName("entName")
    private String entName;
    @SerializedName("idxYard")
    private Integer idxYard;
    @SerializedName("industryType")
    private String industryType;
    @SerializedName("keyword")
    private String keyword;
    @SerializedName("lids")
    private String lids;
    @SerializedName("merchantUserIdx")
    private Integer merchantUserIdx;
    @SerializedName("sellerCardType")
    private String sellerCardType;
    /**
     * The seller and shop fields ending in Addr are stored as plain Strings, and nothing here
     * loads or checks what they refer to.
     */
    @SerializedName("sellerHuzhaoAddr")
    private String sellerHuzhaoAddr;
    @SerializedName("sellerIdCardAvatarAddr")
    private String sellerIdCardAvatarAddr;
    @SerializedName("sellerIdCardNationalEmblemAddr")
    private String sellerIdCardNationalEmblemAddr;
    @SerializedName("sellerMobile")
    private String sellerMobile;
    @SerializedName("shopAllName")
    private String shopAllName;
    @SerializedName("shopBusinessLicenseAddr")
    private String shopBusinessLicenseAddr;
    @SerializedName("shopEntType")
    private String shopEntType;
    /**
     * shopId is an Integer, the same boxed type as SalesGoodsDetailBean.shopId, so the two can be
     * compared with equals.
     */
    @SerializedName("shopId")
    private Integer shopId;
    @SerializedName("shopImageAddr")
    private String shopImageAddr;
    /**
     * shopLat and shopLon are Strings, so using them as coordinates needs parsing.
     * Double.parseDouble throws NumberFormatException on non-numeric text and NullPointerException
     * on null.
     */
    @SerializedName("shopLat")
    private String shopLat;
    @SerializedName("shopLon")
    private String shopLon;
    @SerializedName("shopName")
    private String shopName;

    public String getBusinessHoursEnd() {
        return businessHoursEnd;
    }

    public String getBusinessHoursStart() {
        return businessHoursStart;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardUserName() {
        return cardUserName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Integer getDataState() {
        return dataState;
    }

    public Integer getDeliveryMethod() {
        return deliveryMethod;
    }

    public String getDictLabel() {
        return dictLabel;
    }

    public String getDistance() {
        return distance;
    }

    public String getEntName() {
        return entName;
    }

    public Integer getIdxYard() {
        return idxYard;
    }

    public String getIndustryType() {
        return industryType;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getLids() {
        return lids;
    }

    public Integer getMerchantUserIdx() {
        return merchantUserIdx;
    }

    public String getSellerCardType() {
        return sellerCardType;
    }

    public String getSellerHuzhaoAddr() {
        return sellerHuzhaoAddr;
    }

    public String getSellerIdCardAvatarAddr() {
        return sellerIdCardAvatarAddr;
    }

    public String getSellerIdCardNationalEmblemAddr() {
        return sellerIdCardNationalEmblemAddr;
    }

    public String getSellerMobile() {
        return sellerMobile;
    }

    public String getShopAllName() {
        return shopAllName;
    }

    public String getShopBusinessLicenseAddr() {
        return shopBusinessLicenseAddr;
    }

    public String getShopEntType() {
        return shopEntType;
    }

    public Integer getShopId() {
        return shopId;
    }

    public String getShopImageAddr() {
        return shopImageAddr;
    }

    public String getShopLat() {
        return shopLat;
    }

    public String getShopLon() {
        return shopLon;
    }

    public String getShopName() {
        return shopName;
    }

    /**
     * The setters only assign values and run no validation. Gson does not need them, because it
     * writes fields directly by reflection.
     */
    public void setBusinessHoursEnd(String businessHoursEnd) {
        this.businessHoursEnd = businessHoursEnd;
    }

    public void setBusinessHoursStart(String businessHoursStart) {
        this.businessHoursStart = businessHoursStart;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardUserName(String cardUserName) {
        this.cardUserName = cardUserName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDataState(Integer dataState) {
        this.dataState = dataState;
    }

    public void setDeliveryMethod(Integer deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setEntName(String entName) {
        this.entName = entName;
    }

    public void setIdxYard(Integer idxYard) {
        this.idxYard = idxYard;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setMerchantUserIdx(Integer merchantUserIdx) {
        this.merchantUserIdx = merchantUserIdx;
    }

    public void setSellerCardType(String sellerCardType) {
        this.sellerCardType = sellerCardType;
    }

    public void setSellerHuzhaoAddr(String sellerHuzhaoAddr) {
        this.sellerHuzhaoAddr = sellerHuzhaoAddr;
    }

    public void setSellerIdCardAvatarAddr(String sellerIdCardAvatarAddr) {
        this.sellerIdCardAvatarAddr = sellerIdCardAvatarAddr;
    }

    public void setSellerIdCardNationalEmblemAddr(String sellerIdCardNationalEmblemAddr) {
        this.sellerIdCardNationalEmblemAddr = sellerIdCardNationalEmblemAddr;
    }

    public void setSellerMobile(String sellerMobile) {
        this.sellerMobile = sellerMobile;
    }

    public void setShopAllName(String shopAllName) {
        this.shopAllName = shopAllName;
    }

    public void setShopBusinessLicenseAddr(String shopBusinessLicenseAddr) {
        this.shopBusinessLicenseAddr = shopBusinessLicenseAddr;
    }

    public void setShopEntType(String shopEntType) {
        this.shopEntType = shopEntType;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setShopImageAddr(String shopImageAddr) {
        this.shopImageAddr = shopImageAddr;
    }

    public void setShopLat(String shopLat) {
        this.shopLat = shopLat;
    }

    public void setShopLon(String shopLon) {
        this.shopLon = shopLon;
    }

    /**
     * setShopName changes only shopName; shopAllName is a separate field and is not updated with
     * it.
     */
    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

}
