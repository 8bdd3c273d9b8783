/*
 * Carries shop, seller and location details between Android components as a Parcelable. The only
 * constructor is protected and rebuilds the object from a Parcel; CREATOR calls it when the system
 * unparcels one, and writeToParcel is the matching writer. The two must write and read the same
 * fields in the same order with the same types, because a Parcel stores values by position, not by
 * name. The parcel order differs from the alphabetical field declarations, so the field list is no
 * guide to it. The getters and setters simply expose each field.
 */
package com.galdara.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthStatusBean implements Parcelable {

    private String auditReason;
    private String businessHoursEnd;
    private String businessHoursStart;
    private String cardNumber;
    private String cardUserName;
    private String companyName;
    /**
     * The int fields default to 0 rather than null, so 0 cannot be told apart from a value that
     * was never set.
     */
    private int dataState;
    private int deliveryMethod;
    private String dictLabel;
    private String entType;
    /**
     * idxYard and merchantUserIdx are written right after shopId, making up the three leading ints
     * of the parcel.
     */
    private int idxYard;
    private String industryType;
    private String keyword;
    private String lids;
    private int merchantUserIdx;
    private String sellerCardType;
    private String sellerIdCardAvatarAddr;
    private String sellerIdCardNationalEmblemAddr;
    private String sellerMobile;
    private int sex;
    private String shopAllName;
    private String shopBusinessLicenseAddr;
    private String shopEntType;
    private int shopId;
    private String shopImageAddr;
    /**
     * shopLat and shopLon are held as strings; writeToParcel writes shopLon before shopLat, the
     * reverse of their declaration order.
     */
    private String shopLat;
    private String shopLon;
    private String shopName;
    private String vipName;
    private String yardName;

    /**
     * Reads in exactly the order writeToParcel writes: three ints first (shopId, merchantUserIdx,
     * idxYard), then strings, with deliveryMethod, sex and dataState read as ints at their own
     * positions. Swapping two reads of the same type silently puts values into the wrong fields;
     * swapping an int read with a string read misaligns every field after it.
     */
    protected AuthStatusBean(Parcel in) {
        shopId = in.readInt();
        merchantUserIdx = in.readInt();
        idxYard = in.readInt();
        shopName = in.readString();
        companyName = in.readString();
        shopImageAddr = in.readString();
        shopEntType = in.readString();
        industryType = in.readString();
        shopAllName = in.readString();
        shopLon = in.readString();
        shopLat = in.readString();
        shopBusinessLicenseAddr = in.readString();
        sellerCardType = in.readString();
        sellerIdCardAvatarAddr = in.readString();
        sellerIdCardNationalEmblemAddr = in.readString();
        cardNumber = in.readString();
        cardUserName = in.readString();
        businessHoursStart = in.readString();
        businessHoursEnd = in.readString();
        sellerMobile = in.readString();
        // deliveryMethod sits between sellerMobile and keyword in the stream, not with the other
        // ints, so it must be read here to keep the rest aligned.
        deliveryMethod = in.readInt();
        keyword = in.readString();
        dictLabel = in.readString();
        lids = in.readString();
        yardName = in.readString();
        entType = in.readString();
        vipName = in.readString();
        auditReason = in.readString();
        // The last two values are ints; these reads must match the two writeInt calls at the end
        // of writeToParcel.
        sex = in.readInt();
        dataState = in.readInt();
    }

    /**
     * The Android framework uses this to rebuild instances from a Parcel; a Parcelable needs a
     * public static field with exactly this name.
     */
    public static final Creator<AuthStatusBean> CREATOR = new Creator<AuthStatusBean>() {
        @Override
        public AuthStatusBean createFromParcel(Parcel in) {
            return new AuthStatusBean(in);
        }

        @Override
        public AuthStatusBean[] newArray(int size) {
            return new AuthStatusBean[size];
        }
    };

    public String getAuditReason() {
        return auditReason;
    }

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

    public String getEntType() {
        return entType;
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

    public int getSex() {
        return sex;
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

    public String getVipName() {
        return vipName;
    }

    public String getYardName() {
        return yardName;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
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

    public void setDataState(int dataState) {
        this.dataState = dataState;
    }

    public void setDeliveryMethod(int deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public void setEntType(String entType) {
        this.entType = entType;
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

    public void setSex(int sex) {
        this.sex = sex;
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

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public void setYardName(String yardName) {
        this.yardName = yardName;
    }

    /**
     * Returns 0 because no field is a file descriptor, the one special kind of content this
     * bitmask reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(shopId);
        dest.writeInt(merchantUserIdx);
        dest.writeInt(idxYard);
        dest.writeString(shopName);
        dest.writeString(companyName);
        dest.writeString(shopImageAddr);
        dest.writeString(shopEntType);
        dest.writeString(industryType);
        dest.writeString(shopAllName);
        dest.writeString(shopLon);
        dest.writeString(shopLat);
        dest.writeString(shopBusinessLicenseAddr);
        dest.writeString(sellerCardType);
        dest.writeString(sellerIdCardAvatarAddr);
        dest.writeString(sellerIdCardNationalEmblemAddr);
        dest.writeString(cardNumber);
        dest.writeString(cardUserName);
        dest.writeString(businessHoursStart);
        dest.writeString(businessHoursEnd);
        dest.writeString(sellerMobile);
        // Written as an int between two strings; the constructor must read it at the same
        // position.
        dest.writeInt(deliveryMethod);
        dest.writeString(keyword);
        dest.writeString(dictLabel);
        dest.writeString(lids);
        dest.writeString(yardName);
        dest.writeString(entType);
        dest.writeString(vipName);
        dest.writeString(auditReason);
        dest.writeInt(sex);
        dest.writeInt(dataState);
    }
}
