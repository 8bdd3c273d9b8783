/*
 * Read-only policy article for a list row: id, title, thumbnail path, publishing department and
 * publish time.
 */
package com.galdara.business.entity;

/**
 * 防疫政策文章
 */
public class EpidemicPreventionPolicyBean {
    /**
     * The id is kept as a String here, unlike the int ids of some other article beans.
     */
    private String id;
    private String title;
    private String thumbnail; // 缩略图相对路径
    private String centerName; // 发布部门
    private String created; // 发布时间

    public String getId() {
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
