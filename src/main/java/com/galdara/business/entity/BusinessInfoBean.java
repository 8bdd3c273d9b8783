/*
 * Holds one merchant record, with shop names, id, hours, location, delivery method, industry type
 * and the seller's identity and licence image addresses. It has no logic: getters and setters only
 * read and write fields. Numeric ids and counts are boxed Integers that may be null, while hours,
 * coordinates and flags are text. The class is Serializable, and since no field is transient, Java
 * serialization writes every value, including the identity card number and mobile number.
 */
package com.galdara.business.entity;

import java.io.Serializable;

//商家
public class BusinessInfoBean implements Serializable {


    /**
     * businessHoursEnd : 营业结束
     * businessHoursStart : 营业开始
     * cardNumber : 身份证号
     * cardUserName : 法人代表
     * companyName : 公司名
     * deliveryMethod : 配送方式
     * idxYard : 门牌
     * industryType : 商品类型
     * isComment : 评论是否
     * lids : 位置lids
     * sellerIdCardAvatarAddr : 法人头像
     * sellerIdCardNationalEmblemAddr : 法人国徽页面
     * sellerMobile : 手机号
     * shopAllName : 商家全称
     * shopBusinessLicenseAddr : 执照照片
     * shopId : 商家id
     * shopImageAddr : 商家图片
     * shopLat : 纬度
     * shopLon : 经度
     * shopName : 商家名
     * yardName : 楼栋名
     */

    private String businessHoursEnd;
    private String businessHoursStart;
    /**
     * Personal identity data; serialization or logging of the object carries this value with it,
     * as it is not transient.
     */
    private String cardNumber;
    private String cardUserName;
    private String companyName;
    /**
     * Boxed Integer, so it is null when unset; unboxing it to int throws NullPointerException in
     * that case.
     */
    private Integer count;
    /**
     * An Integer code; this class gives no meaning to its values, so the mapping from number to
     * delivery mode is up to the callers.
     */
    private Integer deliveryMethod;
    /**
     * An Integer, although yardName beside it is text; both are stored independently, and nothing
     * keeps them consistent.
     */
    private Integer idxYard;
    private String industryType;
    /**
     * A String flag, not a boolean, so checks must use equals against the server's text value.
     */
    private String isComment;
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
     * Compare shop ids with equals, not ==, since boxed Integers above 127 are not guaranteed to
     * share one object.
     */
    private Integer shopId;
    private String shopImageAddr;
    /**
     * Latitude and longitude are text and must be parsed, for example with Double.parseDouble,
     * which throws on blank or non-numeric text.
     */
    private String shopLat;
    private String shopLon;
    private String shopName;
    private String yardName;

    /**
     * Business hours are plain strings, with no check that the start time comes before the end
     * time.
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

    public Integer getCount() {
        return count;
    }

    public Integer getDeliveryMethod() {
        return deliveryMethod;
    }

    public Integer getIdxYard() {
        return idxYard;
    }

    public String getIndustryType() {
        return industryType;
    }

    public String getIsComment() {
        return isComment;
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

    public String getYardName() {
        return yardName;
    }

    /**
     * Setters assign values without any validation, so a null or malformed value is stored as
     * given.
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

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setDeliveryMethod(Integer deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public void setIdxYard(Integer idxYard) {
        this.idxYard = idxYard;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public void setIsComment(String isComment) {
        this.isComment = isComment;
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

    /**
     * Accepts null, which later makes getShopId callers that unbox the value throw
     * NullPointerException.
     */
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

    public void setYardName(String yardName) {
        this.yardName = yardName;
    }
}
