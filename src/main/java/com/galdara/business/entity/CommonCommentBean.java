/*
 * Carries one comment record as mutable fields with plain getters and setters. Nothing is
 * validated or derived, so every value comes back exactly as it was set.
 */
package com.galdara.business.entity;

public class CommonCommentBean {

    private String avatar;
    /**
     * Declared as Object, so this field, pid and treasureId accept a value of any type or null
     * alike. Callers must check and cast what they get back before treating it as a number or a
     * string.
     */
    private Object businessUserId;
    private String businessUserName;
    private String content;
    private String createTime;
    /**
     * These are boxed Integers, so id and status stay null until set. Unboxing an unset one into
     * an int throws NullPointerException.
     */
    private Integer id;
    private Object pid;
    private Integer status;
    private Object treasureId;

    public String getAvatar() {
        return avatar;
    }

    public Object getBusinessUserId() {
        return businessUserId;
    }

    public String getBusinessUserName() {
        return businessUserName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getId() {
        return id;
    }

    public Object getPid() {
        return pid;
    }

    public Integer getStatus() {
        return status;
    }

    public Object getTreasureId() {
        return treasureId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBusinessUserId(Object businessUserId) {
        this.businessUserId = businessUserId;
    }

    public void setBusinessUserName(String businessUserName) {
        this.businessUserName = businessUserName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPid(Object pid) {
        this.pid = pid;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTreasureId(Object treasureId) {
        this.treasureId = treasureId;
    }
}
