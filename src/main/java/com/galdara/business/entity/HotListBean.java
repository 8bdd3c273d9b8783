/*
 * Holds one shop record with seller, card, location, hours and count fields as plain mutable
 * properties, plus a two-argument constructor that fills only the shop name and count. Each field
 * is read and written on its own through its getter and setter. Nothing is derived, validated or
 * kept in sync between fields. Implementing Serializable lets whole instances be written out and
 * restored.
 */
package com.galdara.business.entity;

import java.io.Serializable;

public class HotListBean implements Serializable {

    /**
     * Only shopName and count are set here. Every other String stays null and every other int
     * stays 0 until its setter is called, so on an instance built this way, getShopId() returns 0
     * rather than a real id.
     */
    public HotListBean(String shopName, int count) {
        this.shopName = shopName;
        this.count = count;
    }

    /**
     * businessHoursEnd : string
     * businessHoursStart : string
     * cardNumber : string
     * cardUserName : string
     * companyName : string
     * count : 0
     * deliveryMethod : 0
     * idxYard : 0
     * industryType : string
     * keyword : string
     * lids : string
     * merchantUserIdx : 0
     * sellerCardType : string
     * sellerHuzhaoAddr : string
     * sellerIdCardAvatarAddr : string
     * sellerIdCardNationalEmblemAddr : string
     * sellerMobile : string
     * shopAllName : string
     * shopBusinessLicenseAddr : string
     * shopId : 0
     * shopImageAddr : string
     * shopLat : string
     * shopLon : string
     * shopName : string
     */

    private String businessHoursEnd;
    /**
     * Both business-hours fields are free-form Strings with no enforced format, so comparing or
     * parsing them is left to the caller.
     */
    private String businessHoursStart;
    private String cardNumber;
    private String cardUserName;
    private String companyName;
    /**
     * count is a primitive int, so a value that was never set reads as 0 and cannot be told apart
     * from a real zero.
     */
    private int count;
    /**
     * deliveryMethod, idxYard, merchantUserIdx and shopId are primitive ints too, so missing
     * values also read as 0, and no constants in this class name their allowed values.
     */
    private int deliveryMethod;
    private int idxYard;
    private String industryType;
    private String keyword;
    private String lids;
    private int merchantUserIdx;
    private String sellerCardType;
    private String sellerHuzhaoAddr;
    private String sellerIdCardAvatarAddr;
    private String sellerIdCardNationalEmblemAddr;
    private String sellerMobile;
    private String shopAllName;
    private String shopBusinessLicenseAddr;
    private int shopId;
    private String shopImageAddr;
    /**
     * shopLat and shopLon are kept as Strings, so any numeric or map use must parse them and
     * handle null or non-numeric text first.
     */
    private String shopLat;
    private String shopLon;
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

    /**
     * Returns whatever the constructor or setCount last stored; nothing in this class increments
     * or recalculates it.
     */
    public int getCount() {
        return count;
    }

    public int getDeliveryMethod() {
        return deliveryMethod;
    }

    public int getIdxYard() {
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

    public int getMerchantUserIdx() {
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

    /**
     * Returns 0 when the id was never set, because the field is primitive.
     */
    public int getShopId() {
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

    /**
     * Returns the value from the constructor or the last setShopName call, which may be null if
     * null was passed.
     */
    public String getShopName() {
        return shopName;
    }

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

    /**
     * Overwrites the constructor's value with no range check, so a negative count is stored as
     * given.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public void setDeliveryMethod(int deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public void setIdxYard(int idxYard) {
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

    public void setMerchantUserIdx(int merchantUserIdx) {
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

    public void setShopId(int shopId) {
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
     * Replaces the name given to the constructor; null is accepted and stored.
     */
    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
