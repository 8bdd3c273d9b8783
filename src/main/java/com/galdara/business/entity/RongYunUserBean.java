/*
 * Read-only nickname and avatar pair for one user, with no setters.
 */
package com.galdara.business.entity;

/**
 * 融云用户的昵称与头像
 */
public class RongYunUserBean {
    private String name;
    private String photo; // 头像，完整地址或相对路径

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }
}
