/*
 * Holds one picture entry tied to a user, with an id and a creation time, and implements
 * Serializable. Each setter stores its value and each getter returns it unchanged.
 */
package com.galdara.business.entity;

import java.io.Serializable;

/**
 *  Class  PersonalStyleBean
 */
public class PersonalStyleBean implements Serializable {

    private String appUserId;
    /**
     * This name differs from the countyMarkId used in other beans, so mapping by field name treats
     * the two as separate keys.
     */
    private String countryMarkId;
    private String createTime;
    private Integer id;
    private String picUrl;

    public String getAppUserId() {
        return appUserId;
    }

    public String getCountryMarkId() {
        return countryMarkId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getId() {
        return id;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public void setCountryMarkId(String countryMarkId) {
        this.countryMarkId = countryMarkId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
