/*
 * Holds a shop, its seller and its industry classification as a flat set of private fields, each
 * exposed through a getter and setter with no validation, conversion or defaults. Every field is a
 * String or an Integer wrapper, so any of them can be null. Nothing ties fields together:
 * coordinates, hours, seller identity data and industry codes are stored side by side exactly as
 * given.
 */
package com.galdara.business.entity;

public class MyAttentionBean {

    /**
     * Opening and closing times are kept as text, so comparing or sorting them needs parsing
     * first. Nothing here checks that the start comes before the end.
     */
    private String businessHoursEnd;
    private String businessHoursStart;
    /**
     * cardNumber, cardUserName and sellerCardType are independent strings, and nothing here checks
     * their format or that they describe the same card.
     */
    private String cardNumber;
    private String cardUserName;
    private String companyName;
    /**
     * Integer rather than int, so an absent value stays null. Unboxing it into an int, for example
     * in a switch, throws NullPointerException.
     */
    private Integer deliveryMethod;
    private String dictLabel;
    private Integer idxYard;
    private String industrySmallSonType;
    /**
     * Both the code fields and their display-name counterparts are stored, and setting one does
     * not update the other.
     */
    private String industrySmallSonTypeName;
    private String industrySmallType;
    private String industryType;
    private String keyword;
    private String lids;
    private Integer merchantUserIdx;
    private String sellerCardType;
    private String sellerIdCardAvatarAddr;
    private String sellerIdCardNationalEmblemAddr;
    private String sellerMobile;
    private String shopAllName;
    private String shopBusinessLicenseAddr;
    /**
     * shopId and merchantUserIdx are Integer wrappers, so compare them with equals. Using == on
     * two Integer objects outside the small cached range compares references, not values.
     */
    private Integer shopId;
    private String shopImageAddr;
    /**
     * Latitude and longitude are strings, so callers must parse them before any numeric use.
     * Double.parseDouble throws on a null or non-numeric value.
     */
    private String shopLat;
    private String shopLon;

    private String shopName;
    private String smallType;

    public String getBusinessHoursEnd() {
        return this.businessHoursEnd;
    }

    public String getBusinessHoursStart() {
        return this.businessHoursStart;
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    public String getCardUserName() {
        return this.cardUserName;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public Integer getDeliveryMethod() {
        return this.deliveryMethod;
    }

    public String getDictLabel() {
        return this.dictLabel;
    }

    public Integer getIdxYard() {
        return this.idxYard;
    }

    public String getIndustrySmallSonType() {
        return this.industrySmallSonType;
    }

    public String getIndustrySmallSonTypeName() {
        return this.industrySmallSonTypeName;
    }

    public String getIndustrySmallType() {
        return this.industrySmallType;
    }

    public String getIndustryType() {
        return this.industryType;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public String getLids() {
        return this.lids;
    }

    public Integer getMerchantUserIdx() {
        return this.merchantUserIdx;
    }

    public String getSellerCardType() {
        return this.sellerCardType;
    }

    public String getSellerIdCardAvatarAddr() {
        return this.sellerIdCardAvatarAddr;
    }


    public String getSellerIdCardNationalEmblemAddr() {
        return this.sellerIdCardNationalEmblemAddr;
    }

    public String getSellerMobile() {
        return this.sellerMobile;
    }

    public String getShopAllName() {
        return shopAllName;
    }

    public String getShopBusinessLicenseAddr() {
        return this.shopBusinessLicenseAddr;
    }

    public Integer getShopId() {
        return this.shopId;
    }

    public String getShopImageAddr() {
        return this.shopImageAddr;
    }

    public String getShopLat() {
        return this.shopLat;
    }

    public String getShopLon() {
        return this.shopLon;
    }

    public String getShopName() {
        return this.shopName;
    }

    public String getSmallType() {
        return this.smallType;
    }

    /**
     * Each setter stores its argument as is, with no trimming or null check. Setters return void,
     * so calls cannot be chained.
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

    public void setDeliveryMethod(Integer deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public void setIdxYard(Integer idxYard) {
        this.idxYard = idxYard;
    }

    public void setIndustrySmallSonType(String industrySmallSonType) {
        this.industrySmallSonType = industrySmallSonType;
    }

    public void setIndustrySmallSonTypeName(String industrySmallSonTypeName) {
        this.industrySmallSonTypeName = industrySmallSonTypeName;
    }

    public void setIndustrySmallType(String industrySmallType) {
        this.industrySmallType = industrySmallType;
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

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSmallType(String smallType) {
        this.smallType = smallType;
    }
}
