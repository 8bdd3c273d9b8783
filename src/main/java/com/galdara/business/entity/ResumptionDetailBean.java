/*
 * Serializable record for one entry with community, department, name, role name, status,
 * temperature, health and trip addresses, timestamps and numeric ids for the entry, shop and user.
 * Every accessor only reads or assigns its field, with no validation. Because the class is
 * Serializable, it can be written to object streams or passed wherever Java serialization is
 * required.
 */
package com.galdara.business.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure, and
 * adding, removing or retyping a field changes it.
 */
public class ResumptionDetailBean implements Serializable {

    private String community;
    private String createTime;
    private String department;
    private String healthAddress;
    /**
     * The id fields are boxed Integer, so they are null when unset, and unboxing a null one throws
     * NullPointerException.
     */
    private Integer id;
    private String merchantRoleName;
    private String name;
    private Integer shopId;
    private String status;
    /**
     * Temperature is a string, so a numeric comparison needs parsing by the caller.
     */
    private String temperature;
    private String tripAddress;
    /**
     * Both timestamps are plain strings. Nothing here parses them or checks that updateTime
     * follows createTime.
     */
    private String updateTime;
    private Integer userId;

    public String getCommunity() {
        return community;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDepartment() {
        return department;
    }

    public String getHealthAddress() {
        return healthAddress;
    }

    public Integer getId() {
        return id;
    }

    public String getMerchantRoleName() {
        return merchantRoleName;
    }

    public String getName() {
        return name;
    }

    public Integer getShopId() {
        return shopId;
    }

    public String getStatus() {
        return status;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getTripAddress() {
        return tripAddress;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setHealthAddress(String healthAddress) {
        this.healthAddress = healthAddress;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMerchantRoleName(String merchantRoleName) {
        this.merchantRoleName = merchantRoleName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setTripAddress(String tripAddress) {
        this.tripAddress = tripAddress;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
