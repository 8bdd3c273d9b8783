/*
 * Read-only wanted notice: id, title, source, creation time, photo path, and the person's name,
 * sex code and household registration place.
 */
package com.galdara.business.entity;

/**
 * 通缉通报
 */
public class WantedCircularBean {
    private int id;
    private String title;
    private String subtitle; // 来源
    private String createTime;
    private String wantedPhoto; // 照片相对路径
    private String name;
    /**
     * A text code, so compare with equals against "0" or "1"; any other value matches neither.
     */
    private String sex; // 0 男，1 女
    private String domicile; // 户籍

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getWantedPhoto() {
        return wantedPhoto;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getDomicile() {
        return domicile;
    }
}
