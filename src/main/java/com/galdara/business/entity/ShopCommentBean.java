/*
 * Flat mutable bean that gathers comment fields (content, ids, count, time) alongside user,
 * seller, card and shop fields in one object. There is no constructor, validation or logic: every
 * setter stores its argument unchanged and every getter returns it. Int fields default to 0 and
 * String fields to null. As a result, an int field that was never set cannot be told apart from
 * one deliberately set to 0.
 */
package com.galdara.business.entity;

/**
 * The getters are grouped first and the setters after, each in alphabetical order. Field order in
 * the class is different, but nothing depends on either order.
 */
public class ShopCommentBean {

    private String commentContent;
    /**
     * idComment and pidComment are separate primitive ints. No code here relates one to the other
     * or rejects 0 or negative values.
     */
    private int idComment;
    private int pidComment;
    /**
     * Plain int set only through setCount. Nothing here increments it or keeps it consistent with
     * any collection.
     */
    private int count;
    private String createTime;
    /**
     * idxRappuser is a String, while merchantUserIdx, idxShop, idxYard and idxOther are ints.
     * Callers must not assume the idx fields share one type.
     */
    private String idxRappuser;
    private String nickName;
    private String friendsPhoto;
    private int merchantUserIdx;
    private String sellerIdCardAvatarAddr;
    private String sellerIdCardNationalEmblemAddr;
    private String sellerMobile;
    private String sellerCardType;
    private String cardNumber;
    private String cardUserName;
    /**
     * Business hours are kept as unparsed Strings. Nothing checks their format or that
     * businessHoursStart comes before businessHoursEnd.
     */
    private String businessHoursEnd;
    private String businessHoursStart;
    private int idxShop;
    private int userType;
    private String keyword;
    private String shopImageAddr;
    /**
     * Latitude and longitude are Strings, not numbers. Any arithmetic needs the caller to parse
     * them, and that parse can fail on null or non-numeric text.
     */
    private String shopLat;
    private String shopLon;
    private String shopAllName;
    private String companyName;
    /**
     * Primitive int with no defined values here. An unset field reads as 0.
     */
    private int deliveryMethod;
    private String industryType;
    private int idxYard;
    private String shopBusinessLicenseAddr;
    private String shopName;
    private int idxOther;
    /**
     * commentType and userType are plain ints with no range or allowed values checked. An unset
     * field reads as 0.
     */
    private int commentType;
    /**
     * shopId and idxShop are two independent int fields. Setting one never updates the other.
     */
    private int shopId;

    /**
     * Returns the stored String, or null if setBusinessHoursEnd was never called.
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

    public String getCommentContent() {
        return commentContent;
    }

    public int getCommentType() {
        return commentType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getCount() {
        return count;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDeliveryMethod() {
        return deliveryMethod;
    }

    public String getFriendsPhoto() {
        return friendsPhoto;
    }

    public int getIdComment() {
        return idComment;
    }

    public int getIdxOther() {
        return idxOther;
    }

    public String getIdxRappuser() {
        return idxRappuser;
    }

    public int getIdxShop() {
        return idxShop;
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

    public int getMerchantUserIdx() {
        return merchantUserIdx;
    }

    public String getNickName() {
        return nickName;
    }

    public int getPidComment() {
        return pidComment;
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

    /**
     * Returns 0 when shopId was never set, the same as when it was set to 0.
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

    public String getShopName() {
        return shopName;
    }

    public int getUserType() {
        return userType;
    }

    /**
     * The setters below store their argument with no trimming or checks. An empty String is kept
     * as empty, and null as null.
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

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeliveryMethod(int deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public void setFriendsPhoto(String friendsPhoto) {
        this.friendsPhoto = friendsPhoto;
    }

    public void setIdComment(int idComment) {
        this.idComment = idComment;
    }

    public void setIdxOther(int idxOther) {
        this.idxOther = idxOther;
    }

    public void setIdxRappuser(String idxRappuser) {
        this.idxRappuser = idxRappuser;
    }

    public void setIdxShop(int idxShop) {
        this.idxShop = idxShop;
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

    public void setMerchantUserIdx(int merchantUserIdx) {
        this.merchantUserIdx = merchantUserIdx;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPidComment(int pidComment) {
        this.pidComment = pidComment;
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
     * Accepts any int, including 0 and negatives, and leaves idxShop untouched.
     */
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

    /**
     * Last setter. As with the others, the value is stored as given, with no range check.
     */
    public void setUserType(int userType) {
        this.userType = userType;
    }
}
