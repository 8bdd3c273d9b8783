/*
 * Carries one shop's settlement application as Gson-mapped fields, with plain getters and setters
 * that do no checks. Each field is bound by @SerializedName to a JSON key of the same spelling.
 * Nested objects go into five static DTO classes that declare no fields, so Gson can build
 * instances for them but fills in nothing from their JSON. Values come in through Gson or the
 * setters and go out through the getters unchanged.
 */
package com.galdara.business.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 商户入驻 数据模型
 */
public class ShopSettledBean {
    @SerializedName("authenType")
    private Object authenType;
    /**
     * This is a boxed Integer, so it is null when the key is absent or null. checkState and shopId
     * behave the same way, and unboxing any of them without a check throws NullPointerException.
     */
    @SerializedName("authenticationState")
    private Integer authenticationState;
    @SerializedName("businessAvatar")
    private String businessAvatar;
    @SerializedName("businessName")
    private String businessName;
    @SerializedName("chargePersonName")
    private String chargePersonName;
    @SerializedName("chargePersonPhone")
    private String chargePersonPhone;
    @SerializedName("checkState")
    private Integer checkState;
    /**
     * communityId, countyId and yardId are held as String while shopId is an Integer, so code that
     * matches them against numeric ids must convert first.
     */
    @SerializedName("communityId")
    private String communityId;
    @SerializedName("countyId")
    private String countyId;
    /**
     * The four subject types below each have their own DTO. Since those DTOs have no fields, any
     * details sent under these keys are dropped on parsing, and only a null or empty instance
     * remains.
     */
    @SerializedName("enterprise")
    private EnterpriseDTO enterprise;
    @SerializedName("individualBusinesses")
    private IndividualBusinessesDTO individualBusinesses;
    @SerializedName("otherOrganizations")
    private OtherOrganizationsDTO otherOrganizations;
    @SerializedName("personal")
    private PersonalDTO personal;
    @SerializedName("servicePhone")
    private String servicePhone;
    /**
     * The JSON key keeps the spelling shopAdress. The field itself may be renamed, because the
     * annotation value, not the field name, fixes the key; that value must keep matching the JSON.
     */
    @SerializedName("shopAdress")
    private String shopAdress;
    @SerializedName("shopBrief")
    private String shopBrief;
    @SerializedName("shopId")
    private Integer shopId;
    @SerializedName("shopLogo")
    private String shopLogo;
    @SerializedName("shopName")
    private String shopName;
    @SerializedName("shopPhone")
    private String shopPhone;
    /**
     * This uses the same empty-DTO pattern as the subject types, so no return details are
     * retained.
     */
    @SerializedName("shopReturn")
    private ShopReturnDTO shopReturn;
    @SerializedName("shopTypeName")
    private String shopTypeName;
    @SerializedName("yardId")
    private String yardId;
    @SerializedName("yardName")
    private String yardName;

    /**
     * Getters hand back the stored references directly, so a caller that gets a DTO from
     * getEnterprise shares that instance with this bean.
     */
    public Object getAuthenType() {
        return authenType;
    }

    public Integer getAuthenticationState() {
        return authenticationState;
    }

    public String getBusinessAvatar() {
        return businessAvatar;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getChargePersonName() {
        return chargePersonName;
    }

    public String getChargePersonPhone() {
        return chargePersonPhone;
    }

    public Integer getCheckState() {
        return checkState;
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getCountyId() {
        return countyId;
    }

    public EnterpriseDTO getEnterprise() {
        return enterprise;
    }

    public IndividualBusinessesDTO getIndividualBusinesses() {
        return individualBusinesses;
    }

    public OtherOrganizationsDTO getOtherOrganizations() {
        return otherOrganizations;
    }

    public PersonalDTO getPersonal() {
        return personal;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public String getShopAdress() {
        return shopAdress;
    }

    public String getShopBrief() {
        return shopBrief;
    }

    public Integer getShopId() {
        return shopId;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public ShopReturnDTO getShopReturn() {
        return shopReturn;
    }

    public String getShopTypeName() {
        return shopTypeName;
    }

    public String getYardId() {
        return yardId;
    }

    public String getYardName() {
        return yardName;
    }

    public void setAuthenType(Object authenType) {
        this.authenType = authenType;
    }

    public void setAuthenticationState(Integer authenticationState) {
        this.authenticationState = authenticationState;
    }

    public void setBusinessAvatar(String businessAvatar) {
        this.businessAvatar = businessAvatar;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setChargePersonName(String chargePersonName) {
        this.chargePersonName = chargePersonName;
    }

    public void setChargePersonPhone(String chargePersonPhone) {
        this.chargePersonPhone = chargePersonPhone;
    }

    public void setCheckState(Integer checkState) {
        this.checkState = checkState;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public void setEnterprise(EnterpriseDTO enterprise) {
        this.enterprise = enterprise;
    }

    public void setIndividualBusinesses(IndividualBusinessesDTO individualBusinesses) {
        this.individualBusinesses = individualBusinesses;
    }

    public void setOtherOrganizations(OtherOrganizationsDTO otherOrganizations) {
        this.otherOrganizations = otherOrganizations;
    }

    public void setPersonal(PersonalDTO personal) {
        this.personal = personal;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public void setShopAdress(String shopAdress) {
        this.shopAdress = shopAdress;
    }

    public void setShopBrief(String shopBrief) {
        this.shopBrief = shopBrief;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public void setShopReturn(ShopReturnDTO shopReturn) {
        this.shopReturn = shopReturn;
    }

    public void setShopTypeName(String shopTypeName) {
        this.shopTypeName = shopTypeName;
    }

    public void setYardId(String yardId) {
        this.yardId = yardId;
    }

    public void setYardName(String yardName) {
        this.yardName = yardName;
    }

    /**
     * Declares no members, so Gson can create an instance but has nothing to assign from the
     * nested object. The other four DTOs below are the same.
     */
    public static class OtherOrganizationsDTO {
    }

    public static class EnterpriseDTO {
    }

    public static class IndividualBusinessesDTO {
    }

    public static class PersonalDTO {
    }

    public static class ShopReturnDTO {
    }
}
