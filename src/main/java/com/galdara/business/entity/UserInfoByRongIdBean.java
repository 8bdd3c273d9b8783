/*
 * Mutable holder of ten fields with plain accessors and no logic; it is not Serializable. Every
 * field, including the numeric ones, uses a wrapper or String type and so reads as null until set.
 */
package com.galdara.business.entity;

public class UserInfoByRongIdBean{

    private String created;
    /**
     * As an Integer, this may be null as well as any int value; unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer gag;
    private String groupId;
    /**
     * id is a Long while userId is an Integer. They are separate fields, and nothing here copies
     * or converts one into the other.
     */
    private Long id;
    private String role;
    /**
     * rongCloudId and rongUserId are independent Strings; setting one leaves the other unchanged.
     */
    private String rongCloudId;
    private String rongUserId;
    private String source;
    private String updated;
    private Integer userId;

    public String getCreated() {
        return created;
    }

    public Integer getGag() {
        return gag;
    }

    public String getGroupId() {
        return groupId;
    }

    public Long getId() {
        return id;
    }

    public String getRole() {
        return role;
    }

    public String getRongCloudId() {
        return rongCloudId;
    }

    public String getRongUserId() {
        return rongUserId;
    }

    public String getSource() {
        return source;
    }

    public String getUpdated() {
        return updated;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setGag(Integer gag) {
        this.gag = gag;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setRongCloudId(String rongCloudId) {
        this.rongCloudId = rongCloudId;
    }

    public void setRongUserId(String rongUserId) {
        this.rongUserId = rongUserId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
