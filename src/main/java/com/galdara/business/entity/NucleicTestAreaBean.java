/*
 * Holds one record of identifier, creator, contact, enterprise and location fields as a
 * Serializable bean. Each getter returns its field and each setter overwrites it, with no
 * validation and no conversion between fields.
 */
package com.galdara.business.entity;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so the JVM derives one from the class
 * structure. Adding, removing or retyping a field then makes earlier serialized instances fail to
 * deserialize with InvalidClassException.
 */
public class NucleicTestAreaBean implements Serializable {

    /**
     * id is a String while keyId, createId and centerId are Integers. These identifiers are
     * independent, and nothing here keeps them consistent with each other.
     */
    private String id;
    /**
     * isDelete has no allowed range enforced here and is null until set. A check such as
     * getIsDelete() == 1 unboxes it and throws NullPointerException when it is null.
     */
    private Integer isDelete;
    private String createTime;
    private Integer createId;
    private String lids;
    private String creater;
    private String gridId;
    private Integer centerId;
    private String phone;
    private String enterpriseName;
    private String unifiedSocial;
    private String legalPerson;
    private String businessDescription;
    private String unitAddress;
    /**
     * lat and lng are kept as text and never parsed here. A caller needing numbers must convert
     * them, for example Double.parseDouble("30.5") gives 30.5, and must handle
     * NumberFormatException for malformed text.
     */
    private String lat;
    private String lng;
    private String image;
    private String vrUrl;
    private Integer keyId;

    public String getId() {
        return id;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getCreateId() {
        return createId;
    }

    public String getLids() {
        return lids;
    }

    public String getCreater() {
        return creater;
    }

    public String getGridId() {
        return gridId;
    }

    public Integer getCenterId() {
        return centerId;
    }

    public String getPhone() {
        return phone;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getUnifiedSocial() {
        return unifiedSocial;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getBusinessDescription() {
        return businessDescription;
    }

    public String getUnitAddress() {
        return unitAddress;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getImage() {
        return image;
    }

    public String getVrUrl() {
        return vrUrl;
    }

    public Integer getKeyId() {
        return keyId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateId(Integer createId) {
        this.createId = createId;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public void setGridId(String gridId) {
        this.gridId = gridId;
    }

    public void setCenterId(Integer centerId) {
        this.centerId = centerId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public void setUnifiedSocial(String unifiedSocial) {
        this.unifiedSocial = unifiedSocial;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public void setBusinessDescription(String businessDescription) {
        this.businessDescription = businessDescription;
    }

    public void setUnitAddress(String unitAddress) {
        this.unitAddress = unitAddress;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setVrUrl(String vrUrl) {
        this.vrUrl = vrUrl;
    }

    public void setKeyId(Integer keyId) {
        this.keyId = keyId;
    }
}
