/*
 * Read-only safety article row: int id, title, thumbnail path, source and publish time.
 */
package com.galdara.business.entity;

/**
 * 安全知识文章
 */
public class SafetyKnowledgeChildBean {
    /**
     * An int id here, while the tab bean uses a String id.
     */
    private int id;
    private String title;
    private String thumbnail; // 缩略图相对路径
    private String centerName; // 来源
    private String created; // 发布时间

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getCenterName() {
        return centerName;
    }

    public String getCreated() {
        return created;
    }
}
