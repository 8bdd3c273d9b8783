/*
 * Read-only personal profile: merchant user id, avatar address, name, sex code, ID card number and
 * mobile number.
 */
package com.galdara.business.entity;

/**
 * 个人信息
 */
public class PersonInfoBean {
    private int merchantUserId;
    private String avatarAddr;
    private String name;
    /**
     * Stored as the text "0" or "1", so compare with equals rather than as numbers.
     */
    private String sex; // 0 男，1 女
    private String cardNumber; // 身份证号
    private String mobileNumber;

    public int getMerchantUserId() {
        return merchantUserId;
    }

    public String getAvatarAddr() {
        return avatarAddr;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }
}
