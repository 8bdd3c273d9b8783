/*
 * Feature entry fixed at construction, with only getters after it; e.g. new ImgTitleBean(2, 0,
 * title) is the entry at index 2 with no icon.
 */
package com.galdara.business.entity;

/**
 * 功能入口：序号、图标与名称
 */
public class ImgTitleBean {
    private int index;
    private int resId; // 图标资源 id，0 为无图标
    private String title;

    public ImgTitleBean(int index, int resId, String title) {
        this.index = index;
        this.resId = resId;
        this.title = title;
    }

    public int getIndex() {
        return index;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }
}
