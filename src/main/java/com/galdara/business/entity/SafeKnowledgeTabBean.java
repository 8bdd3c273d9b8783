/*
 * Read-only category tab: string id, type and title, with getters only.
 */
package com.galdara.business.entity;

/**
 * 安全知识的分类标签
 */
public class SafeKnowledgeTabBean {
    private String id;
    private String type;
    private String title;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
