/*
 * Holds one shop's detail record as a mutable, serializable bean: top-level shop fields, three int
 * state codes, and nested beans for personal, enterprise, other-organization, individual-business
 * and return data. Every getter except getBusinessAvatar and getShopLogo returns its field
 * unchanged, and every setter stores its argument with no checks. Those two getters read each
 * other's backing fields, so each can supply an image string when its own field is blank. Each
 * nested type is a static Serializable class, so the whole object graph can be written out
 * together, and no nested instance refers back to the outer object.
 */
package com.galdara.business.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping a field here or in a nested class changes that value, and older
 * serialized copies will then fail to read back.
 */
public class ShopDetailBean implements Serializable {

    /**
     * Separate from the servicePhone fields in PersonalBean and EnterpriseBean; nothing here
     * copies a value between them.
     */
    private String servicePhone;
    /**
     * Primitive int, so an unset id reads as 0 rather than null; callers cannot tell "no id" from
     * id 0.
     */
    private int shopId;
    private String shopName;
    private String shopTypeId;
    private String shopTypeName;
    private String shopAbbreviation;
    /**
     * Stored as an opaque string; this class never parses or splits it.
     */
    private String lids;
    private String yardId;
    private String yardName;
    private String countyId;
    private String communityId;
    /**
     * Only setBusinessAvatar writes this field, and no getter returns it raw: getBusinessAvatar
     * substitutes the shop logo when it is blank.
     */
    private String businessAvatar;
    private String businessName;
    private String chargePersonName;
    private String chargePersonPhone;
    private String shopPhone;
    /**
     * May hold several entries separated by commas; getShopLogo returns only the first, so the
     * setter and getter do not round-trip.
     */
    private String shopLogo;
    private String shopAdress;
    private String shopBrief;
    /**
     * Both coordinate-like values here are plain strings with no parsing or range checks; any
     * conversion to numbers happens in callers.
     */
    private String lat;
    private String log;
    private String imGroupId;


    /**
     * The three state codes are primitive ints that default to 0 when never set; their meanings
     * are not defined in this class.
     */
    private int checkState;
    private int authenticationState;
    private int authenType;

    /**
     * Only one of these five nested beans may be filled for a given record; each defaults to null,
     * so callers must null-check before reading through them.
     */
    private PersonalBean personal;
    private EnterpriseBean enterprise;
    private OtherOrganizationsBean otherOrganizations;
    private IndividualBusinessesBean individualBusinesses;
    private ShopReturnBean shopReturn;

    /**
     * 获取商家的头像
     */
    public String getBusinessAvatar() {
        // TextUtils.isEmpty is true for null and for a zero-length string, but a string of spaces
        // counts as present and is returned as is.
        if (TextUtils.isEmpty(businessAvatar)) {
            // Fallback example: businessAvatar null and shopLogo "x.jpg,y.jpg" gives getShopLogo's
            // first entry "x.jpg". If both are blank, getShopLogo returns this same blank
            // businessAvatar, so the result may be null or "".
            return getShopLogo();
        }
        // A non-empty avatar wins outright, and shopLogo is not consulted at all.
        return businessAvatar;
    }

    /**
     * First entry of the comma-separated logo list; falls back to the business avatar when no logo is set.
     */
    public String getShopLogo() {
        // The logo wins whenever it is non-empty, even if businessAvatar is also set: shopLogo
        // "s.png" with businessAvatar "a.png" yields "s.png".
        if (!TextUtils.isEmpty(shopLogo)) {
            // String.split drops trailing empty pieces, so "a.jpg," gives ["a.jpg"] while ",a.jpg"
            // gives ["", "a.jpg"]. In the second case the first piece is the empty string and is
            // returned without being skipped.
            String[] logoArray = shopLogo.split(",");
            // The array can be empty only when shopLogo consists solely of commas, for example ","
            // or ",,", because every piece is then empty and is dropped.
            if (logoArray.length != 0) {
                return logoArray[0];
            }
            // Reached only for an all-comma value, which is returned unsplit, so the caller
            // receives the commas themselves.
            return shopLogo;
        }
        // This reads the businessAvatar field directly rather than calling getBusinessAvatar. That
        // matters because getBusinessAvatar calls back into this method when its field is blank,
        // so with both fields blank the calls would recurse until the stack overflowed.
        return businessAvatar;
    }

    /**
     * Has the same shape as EnterpriseBean in several fields, but its number fields are primitive
     * ints, so absent values read as 0 instead of null.
     */
    public static class PersonalBean implements Serializable {

        private String accountBankCard;
        private String accountBankRegion;
        /**
         * Primitive int, unlike EnterpriseBean's Integer field of the same name: an unset value
         * here is 0 and cannot be null.
         */
        private int accountOpenBank;
        private String administratorsEmail;
        private String administratorsPhone;
        private String cardTypeName;
        private String createTime;
        private String personalCardEndTime;
        private String personalCardHand;
        private String personalCardPositive;
        private String personalCardSide;
        private String personalCardStartTime;
        /**
         * The int code and cardTypeName are held independently; nothing here keeps them consistent
         * with each other.
         */
        private int personalCardType;
        private String personalIdCard;
        private String personalName;
        private String remark;
        private String servicePhone;
        private int serviceProviding;
        private String shopAbbreviation;
        private String shopBackstageImage;
        /**
         * This id is held separately from the outer shopId; the two are never compared or
         * synchronized.
         */
        private int shopId;
        private String shopIndexImage;
        private String updateTime;

        public String getAccountBankCard() {
            return accountBankCard;
        }

        public void setAccountBankCard(String accountBankCard) {
            this.accountBankCard = accountBankCard;
        }

        public String getAccountBankRegion() {
            return accountBankRegion;
        }

        public void setAccountBankRegion(String accountBankRegion) {
            this.accountBankRegion = accountBankRegion;
        }

        public int getAccountOpenBank() {
            return accountOpenBank;
        }

        public void setAccountOpenBank(int accountOpenBank) {
            this.accountOpenBank = accountOpenBank;
        }

        public String getAdministratorsEmail() {
            return administratorsEmail;
        }

        public void setAdministratorsEmail(String administratorsEmail) {
            this.administratorsEmail = administratorsEmail;
        }

        public String getAdministratorsPhone() {
            return administratorsPhone;
        }

        public void setAdministratorsPhone(String administratorsPhone) {
            this.administratorsPhone = administratorsPhone;
        }

        public String getCardTypeName() {
            return cardTypeName;
        }

        public void setCardTypeName(String cardTypeName) {
            this.cardTypeName = cardTypeName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPersonalCardEndTime() {
            return personalCardEndTime;
        }

        public void setPersonalCardEndTime(String personalCardEndTime) {
            this.personalCardEndTime = personalCardEndTime;
        }

        public String getPersonalCardHand() {
            return personalCardHand;
        }

        public void setPersonalCardHand(String personalCardHand) {
            this.personalCardHand = personalCardHand;
        }

        public String getPersonalCardPositive() {
            return personalCardPositive;
        }

        public void setPersonalCardPositive(String personalCardPositive) {
            this.personalCardPositive = personalCardPositive;
        }

        public String getPersonalCardSide() {
            return personalCardSide;
        }

        public void setPersonalCardSide(String personalCardSide) {
            this.personalCardSide = personalCardSide;
        }

        public String getPersonalCardStartTime() {
            return personalCardStartTime;
        }

        public void setPersonalCardStartTime(String personalCardStartTime) {
            this.personalCardStartTime = personalCardStartTime;
        }

        public int getPersonalCardType() {
            return personalCardType;
        }

        public void setPersonalCardType(int personalCardType) {
            this.personalCardType = personalCardType;
        }

        public String getPersonalIdCard() {
            return personalIdCard;
        }

        public void setPersonalIdCard(String personalIdCard) {
            this.personalIdCard = personalIdCard;
        }

        public String getPersonalName() {
            return personalName;
        }

        public void setPersonalName(String personalName) {
            this.personalName = personalName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getServicePhone() {
            return servicePhone;
        }

        public void setServicePhone(String servicePhone) {
            this.servicePhone = servicePhone;
        }

        public int getServiceProviding() {
            return serviceProviding;
        }

        public void setServiceProviding(int serviceProviding) {
            this.serviceProviding = serviceProviding;
        }

        public String getShopAbbreviation() {
            return shopAbbreviation;
        }

        public void setShopAbbreviation(String shopAbbreviation) {
            this.shopAbbreviation = shopAbbreviation;
        }

        public String getShopBackstageImage() {
            return shopBackstageImage;
        }

        public void setShopBackstageImage(String shopBackstageImage) {
            this.shopBackstageImage = shopBackstageImage;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public String getShopIndexImage() {
            return shopIndexImage;
        }

        public void setShopIndexImage(String shopIndexImage) {
            this.shopIndexImage = shopIndexImage;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Uses Integer wrappers for its number fields, so each may be null when never set. Unboxing
     * one into an int, directly or through arithmetic, throws NullPointerException in that case.
     */
    public static class EnterpriseBean implements Serializable {

        private String accountBankCard;
        private String accountBankName;
        private String accountBankRegion;
        /**
         * Can be null, unlike PersonalBean's primitive field of the same name; compare with equals
         * or null-check before unboxing.
         */
        private Integer accountOpenBank;
        private String administratorsEmail;
        private String administratorsPhone;
        private String cardTypeName;
        private String createTime;
        private String enterpriseAdress;
        private String enterpriseCardEndTime;
        private String enterpriseCardPositive;
        private String enterpriseCardSide;
        private String enterpriseCardStartTime;
        /**
         * Declared as Object, so it holds whatever value was assigned with no type guarantee;
         * callers must check its runtime type before casting.
         */
        private Object enterpriseCardType;
        private String enterpriseCode;
        private String enterpriseEndTime;
        private String enterpriseIdCard;
        private String enterpriseLicense;
        private String enterpriseName;
        private String enterpriseOperator;
        private String enterpriseRegion;
        private String enterpriseStartTime;
        /**
         * Named lng here, whereas the outer class uses log for its paired field; the two beans do
         * not share accessors.
         */
        private String lat;
        private String lng;
        private String remark;
        private String servicePhone;
        /**
         * Nullable wrapper; the value 0 and the null case are distinct and should be handled
         * separately.
         */
        private Integer serviceProviding;
        private String shopAbbreviation;
        private String shopBackstageImage;
        /**
         * Nullable Integer; comparing two of these with == compares references, so equals is
         * needed outside the small cached range.
         */
        private Integer shopId;
        private String shopIndexImage;
        /**
         * A numeric code paired with tagDesc; the class does not check that the two agree.
         */
        private Integer tag;
        private String tagDesc;
        private String updateTime;

        public String getAccountBankCard() {
            return accountBankCard;
        }

        public void setAccountBankCard(String accountBankCard) {
            this.accountBankCard = accountBankCard;
        }

        public String getAccountBankName() {
            return accountBankName;
        }

        public void setAccountBankName(String accountBankName) {
            this.accountBankName = accountBankName;
        }

        public String getAccountBankRegion() {
            return accountBankRegion;
        }

        public void setAccountBankRegion(String accountBankRegion) {
            this.accountBankRegion = accountBankRegion;
        }

        public Integer getAccountOpenBank() {
            return accountOpenBank;
        }

        public void setAccountOpenBank(Integer accountOpenBank) {
            this.accountOpenBank = accountOpenBank;
        }

        public String getAdministratorsEmail() {
            return administratorsEmail;
        }

        public void setAdministratorsEmail(String administratorsEmail) {
            this.administratorsEmail = administratorsEmail;
        }

        public String getAdministratorsPhone() {
            return administratorsPhone;
        }

        public void setAdministratorsPhone(String administratorsPhone) {
            this.administratorsPhone = administratorsPhone;
        }

        public String getCardTypeName() {
            return cardTypeName;
        }

        public void setCardTypeName(String cardTypeName) {
            this.cardTypeName = cardTypeName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getEnterpriseAdress() {
            return enterpriseAdress;
        }

        public void setEnterpriseAdress(String enterpriseAdress) {
            this.enterpriseAdress = enterpriseAdress;
        }

        public String getEnterpriseCardEndTime() {
            return enterpriseCardEndTime;
        }

        public void setEnterpriseCardEndTime(String enterpriseCardEndTime) {
            this.enterpriseCardEndTime = enterpriseCardEndTime;
        }

        public String getEnterpriseCardPositive() {
            return enterpriseCardPositive;
        }

        public void setEnterpriseCardPositive(String enterpriseCardPositive) {
            this.enterpriseCardPositive = enterpriseCardPositive;
        }

        public String getEnterpriseCardSide() {
            return enterpriseCardSide;
        }

        public void setEnterpriseCardSide(String enterpriseCardSide) {
            this.enterpriseCardSide = enterpriseCardSide;
        }

        public String getEnterpriseCardStartTime() {
            return enterpriseCardStartTime;
        }

        public void setEnterpriseCardStartTime(String enterpriseCardStartTime) {
            this.enterpriseCardStartTime = enterpriseCardStartTime;
        }

        public Object getEnterpriseCardType() {
            return enterpriseCardType;
        }

        public void setEnterpriseCardType(Object enterpriseCardType) {
            this.enterpriseCardType = enterpriseCardType;
        }

        public String getEnterpriseCode() {
            return enterpriseCode;
        }

        public void setEnterpriseCode(String enterpriseCode) {
            this.enterpriseCode = enterpriseCode;
        }

        public String getEnterpriseEndTime() {
            return enterpriseEndTime;
        }

        public void setEnterpriseEndTime(String enterpriseEndTime) {
            this.enterpriseEndTime = enterpriseEndTime;
        }

        public String getEnterpriseIdCard() {
            return enterpriseIdCard;
        }

        public void setEnterpriseIdCard(String enterpriseIdCard) {
            this.enterpriseIdCard = enterpriseIdCard;
        }

        public String getEnterpriseLicense() {
            return enterpriseLicense;
        }

        public void setEnterpriseLicense(String enterpriseLicense) {
            this.enterpriseLicense = enterpriseLicense;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public String getEnterpriseOperator() {
            return enterpriseOperator;
        }

        public void setEnterpriseOperator(String enterpriseOperator) {
            this.enterpriseOperator = enterpriseOperator;
        }

        public String getEnterpriseRegion() {
            return enterpriseRegion;
        }

        public void setEnterpriseRegion(String enterpriseRegion) {
            this.enterpriseRegion = enterpriseRegion;
        }

        public String getEnterpriseStartTime() {
            return enterpriseStartTime;
        }

        public void setEnterpriseStartTime(String enterpriseStartTime) {
            this.enterpriseStartTime = enterpriseStartTime;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getServicePhone() {
            return servicePhone;
        }

        public void setServicePhone(String servicePhone) {
            this.servicePhone = servicePhone;
        }

        public Integer getServiceProviding() {
            return serviceProviding;
        }

        public void setServiceProviding(Integer serviceProviding) {
            this.serviceProviding = serviceProviding;
        }

        public String getShopAbbreviation() {
            return shopAbbreviation;
        }

        public void setShopAbbreviation(String shopAbbreviation) {
            this.shopAbbreviation = shopAbbreviation;
        }

        public String getShopBackstageImage() {
            return shopBackstageImage;
        }

        public void setShopBackstageImage(String shopBackstageImage) {
            this.shopBackstageImage = shopBackstageImage;
        }

        public Integer getShopId() {
            return shopId;
        }

        public void setShopId(Integer shopId) {
            this.shopId = shopId;
        }

        public String getShopIndexImage() {
            return shopIndexImage;
        }

        public void setShopIndexImage(String shopIndexImage) {
            this.shopIndexImage = shopIndexImage;
        }

        public Integer getTag() {
            return tag;
        }

        public void setTag(Integer tag) {
            this.tag = tag;
        }

        public String getTagDesc() {
            return tagDesc;
        }

        public void setTagDesc(String tagDesc) {
            this.tagDesc = tagDesc;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Holds return contact data as four plain fields; the outer object reaches it only through
     * getShopReturn, which may return null.
     */
    public static class ShopReturnBean implements Serializable {

        private String returnAdress;
        private String returnPerson;
        private String returnPhone;
        /**
         * Primitive int like the outer shopId, so an unset value reads as 0.
         */
        private int shopId;

        public String getReturnAdress() {
            return returnAdress;
        }

        public void setReturnAdress(String returnAdress) {
            this.returnAdress = returnAdress;
        }

        public String getReturnPerson() {
            return returnPerson;
        }

        public void setReturnPerson(String returnPerson) {
            this.returnPerson = returnPerson;
        }

        public String getReturnPhone() {
            return returnPhone;
        }

        public void setReturnPhone(String returnPhone) {
            this.returnPhone = returnPhone;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }
    }

    /**
     * Declares no fields, so an instance carries no data of its own; only whether the outer field
     * is null or set can be told apart.
     */
    public static class IndividualBusinessesBean implements Serializable {
    }

    /**
     * Like IndividualBusinessesBean, it has no fields; serializing it records only the object's
     * presence.
     */
    public static class OtherOrganizationsBean implements Serializable {
    }

    /**
     * Returns the raw code; 0 is also the value when it was never set, so it cannot signal
     * absence.
     */
    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    public int getAuthenticationState() {
        return authenticationState;
    }

    public void setAuthenticationState(int authenticationState) {
        this.authenticationState = authenticationState;
    }

    public int getAuthenType() {
        return authenType;
    }

    public void setAuthenType(int authenType) {
        this.authenType = authenType;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes made through it are visible on
     * this object.
     */
    public PersonalBean getPersonal() {
        return personal;
    }

    public void setPersonal(PersonalBean personal) {
        this.personal = personal;
    }

    public EnterpriseBean getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(EnterpriseBean enterprise) {
        this.enterprise = enterprise;
    }

    public OtherOrganizationsBean getOtherOrganizations() {
        return otherOrganizations;
    }

    public void setOtherOrganizations(OtherOrganizationsBean otherOrganizations) {
        this.otherOrganizations = otherOrganizations;
    }

    public IndividualBusinessesBean getIndividualBusinesses() {
        return individualBusinesses;
    }

    public void setIndividualBusinesses(IndividualBusinessesBean individualBusinesses) {
        this.individualBusinesses = individualBusinesses;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    /**
     * Returns 0 both when the id was never set and when it was set to 0.
     */
    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopTypeId() {
        return shopTypeId;
    }

    public void setShopTypeId(String shopTypeId) {
        this.shopTypeId = shopTypeId;
    }

    public String getShopTypeName() {
        return shopTypeName;
    }

    public void setShopTypeName(String shopTypeName) {
        this.shopTypeName = shopTypeName;
    }

    public String getShopAbbreviation() {
        return shopAbbreviation;
    }

    public void setShopAbbreviation(String shopAbbreviation) {
        this.shopAbbreviation = shopAbbreviation;
    }

    public String getLids() {
        return lids;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public String getYardId() {
        return yardId;
    }

    public void setYardId(String yardId) {
        this.yardId = yardId;
    }

    public String getYardName() {
        return yardName;
    }

    public void setYardName(String yardName) {
        this.yardName = yardName;
    }

    public String getCountyId() {
        return countyId;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    /**
     * No matching plain getter exists: reading it back goes through getBusinessAvatar, which may
     * return the shop logo instead when this value is blank. For example, setting "" and then
     * reading returns the first shopLogo entry, if any.
     */
    public void setBusinessAvatar(String businessAvatar) {
        this.businessAvatar = businessAvatar;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getChargePersonName() {
        return chargePersonName;
    }

    public void setChargePersonName(String chargePersonName) {
        this.chargePersonName = chargePersonName;
    }

    public String getChargePersonPhone() {
        return chargePersonPhone;
    }

    public void setChargePersonPhone(String chargePersonPhone) {
        this.chargePersonPhone = chargePersonPhone;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    /**
     * The full comma-separated string is stored. getShopLogo returns only its first piece, so
     * set("a.jpg,b.jpg") followed by get returns "a.jpg". Clearing it to null or "" makes
     * getShopLogo fall back to businessAvatar.
     */
    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getShopAdress() {
        return shopAdress;
    }

    public void setShopAdress(String shopAdress) {
        this.shopAdress = shopAdress;
    }

    public String getShopBrief() {
        return shopBrief;
    }

    public void setShopBrief(String shopBrief) {
        this.shopBrief = shopBrief;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    /**
     * Returns the raw string exactly as stored; no parsing happens in this class.
     */
    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    /**
     * Plain string identifier with no format checks; null when never set.
     */
    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    /**
     * May return null when no return data was set; callers should check before reading its fields.
     */
    public ShopReturnBean getShopReturn() {
        return shopReturn;
    }

    public void setShopReturn(ShopReturnBean shopReturn) {
        this.shopReturn = shopReturn;
    }
}
