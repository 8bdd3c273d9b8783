/*
 * Holds one comment record as fourteen plain fields with getters and setters, and no logic, checks
 * or derived values. Unlike PartyNoticeDetailBean, which has the same fields, it is not
 * Serializable, so it can't be stored through Java serialization or passed as a Serializable
 * extra.
 */
package com.galdara.business.entity;

public class PartyNewsCommentBean {

    /**
     * Every Integer field starts null and stays null until its setter runs. A caller that unboxes
     * one into an int, for example in a comparison with an int, gets a NullPointerException.
     */
    private Integer belongId;
    private Integer commentType;
    private String content;
    private Integer count;
    /**
     * creationTime is kept as text; nothing here parses or validates it, so any format that is set
     * comes back unchanged.
     */
    private String creationTime;
    private Integer dynamicId;
    private Integer id;
    private String name;
    /**
     * Only the parent's id is held, not a reference to another comment object, so this class
     * builds no reply structure itself.
     */
    private Integer parentId;
    private String photo;
    /**
     * residentId is a String while the other ids are Integers, so comparing it with one of them
     * needs a conversion first.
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

    public Integer getCount() {
        return count;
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

    public void setCount(Integer count) {
        this.count = count;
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
