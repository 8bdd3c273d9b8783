/*
 * Holds just one sign-up's avatar, read through getAvatar.
 */
package com.galdara.business.entity;

/**
 * 志愿活动的一位报名者
 */
public class SignJoinForVolActAvatarsBean {
    private String avatar; // 头像，完整地址或相对路径

    public String getAvatar() {
        return avatar;
    }
}
