/*
 * One block of a mixed text and image detail; getItemType returns the type passed to the
 * constructor, which a multi-type list adapter uses to choose the row layout.
 */
package com.galdara.business.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 图文详情的一段：1 文字，2 图片
 */
public class SecondDetailBean implements MultiItemEntity {
    private int itemType;
    private String content; // 文字或图片地址

    public SecondDetailBean(int itemType, String content) {
        this.itemType = itemType;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
