/*
 * One image row for a multi-type list adapter; getItemType is a constant, so every instance lands
 * in the same row type whatever its cover.
 */
package com.galdara.business.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 志愿活动详情中的一张图片
 */
public class SignJoinForVolActImageBean implements MultiItemEntity {
    private String cover; // 图片，完整地址或相对路径

    public SignJoinForVolActImageBean(String cover) {
        this.cover = cover;
    }

    public String getCover() {
        return cover;
    }

    @Override
    public int getItemType() {
        // 1 为图片行
        return 1;
    }
}
