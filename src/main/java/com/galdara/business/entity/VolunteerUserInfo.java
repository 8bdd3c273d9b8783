/*
 * Read-only user details carried into a volunteer application: name, avatar, sex code and text, ID
 * card number, birth and phone.
 */
package com.galdara.business.entity;

/**
 * 申请志愿者时带出的用户信息
 */
public class VolunteerUserInfo {
    private String name;
    private String avatar;
    private String sex;
    private String sexStr;
    private String cardId; // 身份证号
    /**
     * Date and time together; the date alone is the part before the space.
     */
    private String birth; // 如 1990-02-15 00:00:00
    private String phone;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSex() {
        return sex;
    }

    public String getSexStr() {
        return sexStr;
    }

    public String getCardId() {
        return cardId;
    }

    public String getBirth() {
        return birth;
    }

    public String getPhone() {
        return phone;
    }
}
