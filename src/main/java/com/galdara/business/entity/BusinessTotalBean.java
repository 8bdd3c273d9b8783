/*
 * Plain data holder for shop and seller details: names, business hours, location, contact, card
 * and licence image addresses, plus a few int codes. It has no constructor of its own and no
 * logic, so an instance starts with every String null and every int 0 until the setters fill it.
 */
package com.galdara.business.entity;

/**
 * 数据统计
 */
public class BusinessTotalBean {

    /**
     * Opening and closing hours are kept as the strings they were set with; nothing here parses
     * them or checks that the start comes before the end.
     */
    private String businessHoursEnd;
    private String businessHoursStart;
    private String cardNumber;
    private String cardUserName;
    private String companyName;
    /**
     * dataState and deliveryMethod are primitive ints, so a value never set reads as 0 and cannot
     * be told apart from an explicit 0.
     */
    private int dataState;
    private int deliveryMethod;
    private String dictLabel;
    /**
     * distance is a string, so sorting or arithmetic on it needs the caller to parse it first, and
     * a null must be handled there.
     */
    private String distance;
    private int idxYard;
    private String industryType;
    private String keyword;
    private String lids;
    /**
     * An int identifier that defaults to 0 when never set.
     */
    private int merchantUserIdx;
    private String sellerCardType;
    /**
     * Image address strings are only held here; the bean neither loads nor checks them.
     */
    private String sellerIdCardAvatarAddr;
    private String sellerIdCardNationalEmblemAddr;
    private String sellerMobile;
    private String shopAllName;
    private String shopBusinessLicenseAddr;
    private String shopEntType;
    /**
     * shopId is a primitive int, so a missing value reads as 0 rather than null.
     */
    private int shopId;
    private String shopImageAddr;
    /**
     * Latitude and longitude are strings; convert them before using them as coordinates, and treat
     * a null from either as never set.
     */
    private String shopLat;
    private String shopLon;
    private String shopName;

    /**
     * Getters return the stored values directly, so any String result may be null.
     */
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

    public int getDataState() {
        return dataState;
    }

    public int getDeliveryMethod() {
        return deliveryMethod;
    }

    public String getDictLabel() {
        return dictLabel;
    }

    public String getDistance() {
        return distance;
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

    public String getShopName() {
        return shopName;
    }

    /**
     * Setters store the argument as given, with no trimming, validation or null check.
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

    public void setDataState(int dataState) {
        this.dataState = dataState;
    }

    public void setDeliveryMethod(int deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public void setDistance(String distance) {
        this.distance = distance;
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

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
