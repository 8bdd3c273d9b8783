/*
 * Mutable holder for the data a shop registration carries: region ids and names from province down
 * to yard, shop name, phone, type id, address detail, a password with its confirmation, a code and
 * lids. Callers fill it through the setters and read it back through the getters. No method here
 * validates, compares or transforms a value, so a password that differs from its confirmation, or
 * a blank phone, passes through unchanged.
 */
package com.galdara.business.entity;

public class RegisterMsgBean {

    /**
     * The fields have no access modifier, so any class in the same package can read or write them
     * directly and bypass the setters.
     */
    String cityId;

    String code;

    String communityId;

    String provinceId;

    String shopAdressDetail;

    /**
     * This is stored next to shopPassword but never compared with it here, so any equality check
     * has to be done by the caller.
     */
    String shopAffirmPassword;

    String shopName;

    String shopPassword;

    String shopPhone;

    String shopTypeId;

    String streetId;

    String yardId;

    /**
     * From here down the fields start as empty strings, so their getters return "" rather than
     * null until set. The fields above start as null.
     */
    String shopAdressProvince = "";

    String shopAdressCity = "";

    String countyId = "";

    String countyName = "";

    String streetName = "";

    String communityName = "";

    String yardName = "";

    /**
     * As with the other defaulted fields, passing null to setLids replaces the empty default, and
     * getLids then returns null.
     */
    String lids = "";

    public String getCityId() {
        return cityId;
    }

    public String getCode() {
        return code;
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getCountyId() {
        return countyId;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getLids() {
        return lids;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getShopAdressCity() {
        return shopAdressCity;
    }

    public String getShopAdressDetail() {
        return shopAdressDetail;
    }

    public String getShopAdressProvince() {
        return shopAdressProvince;
    }

    public String getShopAffirmPassword() {
        return shopAffirmPassword;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopPassword() {
        return shopPassword;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public String getShopTypeId() {
        return shopTypeId;
    }

    public String getStreetId() {
        return streetId;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getYardId() {
        return yardId;
    }

    public String getYardName() {
        return yardName;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    /**
     * Setters assign whatever they are given, including null or an empty string, with no trimming
     * or checks.
     */
    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setShopAdressCity(String shopAdressCity) {
        this.shopAdressCity = shopAdressCity;
    }

    public void setShopAdressDetail(String shopAdressDetail) {
        this.shopAdressDetail = shopAdressDetail;
    }

    public void setShopAdressProvince(String shopAdressProvince) {
        this.shopAdressProvince = shopAdressProvince;
    }

    public void setShopAffirmPassword(String shopAffirmPassword) {
        this.shopAffirmPassword = shopAffirmPassword;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopPassword(String shopPassword) {
        this.shopPassword = shopPassword;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public void setShopTypeId(String shopTypeId) {
        this.shopTypeId = shopTypeId;
    }

    public void setStreetId(String streetId) {
        this.streetId = streetId;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setYardId(String yardId) {
        this.yardId = yardId;
    }

    public void setYardName(String yardName) {
        this.yardName = yardName;
    }
}
