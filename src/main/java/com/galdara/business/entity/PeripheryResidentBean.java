/*
 * Holds one resident's personal, location and audit data as flat fields, filled through setters
 * and read back through getters with no conversion or validation. Every field is a String or a
 * boxed Integer, so each one can be null when unset. The class implements Serializable, and its
 * getters read through this explicitly, which behaves the same as a bare field name here.
 */
package com.galdara.business.entity;

import java.io.Serializable;

public class PeripheryResidentBean implements Serializable {
    private String address;
    /**
     * Age and birthday are stored separately and never reconciled, so they can disagree if they
     * are set from different sources.
     */
    private Integer age;
    private String birthday;
    /**
     * Each region level appears twice, as a name and as a String id. Each setter updates only its
     * own field, so callers must set both to keep them in step.
     */
    private String city;
    private String cityId;
    private String county;
    private String countyId;
    /**
     * updateTime is not changed by any other setter, so editing a field here does not mark the
     * record as updated.
     */
    private String createTime;
    /**
     * The creator's id and name are held side by side, and nothing links their values.
     */
    private Integer createUserId;
    private String createUserName;
    private String death;
    private Integer deptId;
    private String domicile;
    private String domicileType;
    private String handlestate;
    /**
     * Height and weight are boxed Integers with no unit or range check, so negative values and
     * null pass through.
     */
    private Integer height;
    private Integer id;
    /**
     * The identity number and type are both plain strings, and no format is checked against
     * identityType.
     */
    private String identityNum;
    private String identityType;
    /**
     * Like handlestate, this name stays all lowercase in its getter and setter, so property-based
     * mapping sees it under exactly this spelling.
     */
    private String iswadeplague;
    private String levelEducation;
    private String maritalStatus;
    /**
     * Stored as a String, so leading zeros and symbols are kept, and nothing checks its digits.
     */
    private String mobile;
    private String name;
    private String nation;
    private String province;
    private String provinceId;
    /**
     * Sex, nation, marital status and education level are free strings, and no set of allowed
     * values is enforced here.
     */
    private String sex;
    private String updateTime;
    private Integer weight;

    public String getAddress() {
        return this.address;
    }

    public Integer getAge() {
        return this.age;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public String getCity() {
        return this.city;
    }

    public String getCityId() {
        return this.cityId;
    }

    public String getCounty() {
        return this.county;
    }

    public String getCountyId() {
        return this.countyId;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public Integer getCreateUserId() {
        return this.createUserId;
    }

    public String getCreateUserName() {
        return this.createUserName;
    }

    public String getDeath() {
        return this.death;
    }

    public Integer getDeptId() {
        return this.deptId;
    }

    public String getDomicile() {
        return this.domicile;
    }

    public String getDomicileType() {
        return this.domicileType;
    }

    public String getHandlestate() {
        return this.handlestate;
    }

    public Integer getHeight() {
        return this.height;
    }

    public Integer getId() {
        return this.id;
    }

    public String getIdentityNum() {
        return this.identityNum;
    }

    public String getIdentityType() {
        return this.identityType;
    }

    public String getIswadeplague() {
        return this.iswadeplague;
    }

    public String getLevelEducation() {
        return this.levelEducation;
    }

    public String getMaritalStatus() {
        return this.maritalStatus;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getName() {
        return this.name;
    }

    public String getNation() {
        return this.nation;
    }

    public String getProvince() {
        return this.province;
    }

    public String getProvinceId() {
        return this.provinceId;
    }

    public String getSex() {
        return this.sex;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public Integer getWeight() {
        return this.weight;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(Integer createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setDeath(String death) {
        this.death = death;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public void setDomicile(String domicile) {
        this.domicile = domicile;
    }

    public void setDomicileType(String domicileType) {
        this.domicileType = domicileType;
    }

    public void setHandlestate(String handlestate) {
        this.handlestate = handlestate;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIdentityNum(String identityNum) {
        this.identityNum = identityNum;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public void setIswadeplague(String iswadeplague) {
        this.iswadeplague = iswadeplague;
    }

    public void setLevelEducation(String levelEducation) {
        this.levelEducation = levelEducation;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }
}
