/*
 * Plain mutable holder for one comment entry. It holds content, name, photo and organisation
 * fields, Integer links to a parent entry and a dynamic item, type and state codes, and a count of
 * other entries. Its getter and setter pairs store and return each value unchanged, with no
 * validation or defaults.
 */
package com.galdara.business.entity;

public class PartyCommentDetailBean {

    private Integer belongId;
    private Integer commentType;
    private String content;
    private String creationTime;
    private Integer dynamicId;
    private Integer id;
    private String name;
    private String organizeName;
    /**
     * Count supplied by the source, not computed from any list here. Unboxing it when missing
     * throws NullPointerException.
     */
    private Integer otherCount;
    /**
     * Null when the source omits it, and nothing substitutes a default such as 0. Code that groups
     * entries by parent must treat null as its own case.
     */
    private Integer parentId;
    private String photo;
    /**
     * A String, so "7" and "07" are different values to equals even though both hold the same
     * number.
     */
    private String residentId;
    private Integer residentType;
    private Integer states;
    private Integer type;

    public Integer getBelongId() {
        return belongId;
    }

    public Integer getCommentType() {
        return commentType;
    }

    public String getContent() {
        return content;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public Integer getDynamicId() {
        return dynamicId;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOrganizeName() {
        return organizeName;
    }

    public Integer getOtherCount() {
        return otherCount;
    }

    public Integer getParentId() {
        return parentId;
    }

    public String getPhoto() {
        return photo;
    }

    public String getResidentId() {
        return residentId;
    }

    public Integer getResidentType() {
        return residentType;
    }

    public Integer getStates() {
        return states;
    }

    public Integer getType() {
        return type;
    }

    public void setBelongId(Integer belongId) {
        this.belongId = belongId;
    }

    public void setCommentType(Integer commentType) {
        this.commentType = commentType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public void setDynamicId(Integer dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrganizeName(String organizeName) {
        this.organizeName = organizeName;
    }

    public void setOtherCount(Integer otherCount) {
        this.otherCount = otherCount;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setResidentId(String residentId) {
        this.residentId = residentId;
    }

    public void setResidentType(Integer residentType) {
        this.residentType = residentType;
    }

    public void setStates(Integer states) {
        this.states = states;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
