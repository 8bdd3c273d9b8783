/*
 * Holds one comment-like record as fourteen plain fields with getters and setters and no logic.
 * Its fields match PartyNewsCommentBean's, but the two are unrelated types that can't be cast to
 * each other. Only this one implements Serializable, so only this one can go through Java
 * serialization.
 */
package com.galdara.business.entity;

import java.io.Serializable;

/**
 * describe : 党员评论列表
 */
public class PartyNoticeDetailBean implements Serializable {

    /**
     * Each field starts null and stays null until its setter runs; unboxing one of these Integers
     * to int while it is null throws NullPointerException.
     */
    private Integer belongId;
    private Integer commentType;
    private String content;
    private Integer count;
    /**
     * creationTime stays a String; nothing here parses or orders records by it.
     */
    private String creationTime;
    private Integer dynamicId;
    private Integer id;
    private String name;
    private Integer parentId;
    private String photo;
    /**
     * residentId is text while the other ids are Integers, so matching it against them needs a
     * conversion.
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
