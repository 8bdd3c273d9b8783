/*
 * Models a detail record made of text fields, media strings, a like count and a list of entries of
 * the nested NewContentDTO type. The outer bean holds the list, and each entry carries its own
 * content string, content type and ids. A caller reaches the entries by walking getNewContent().
 * Every member is a plain stored field, and nothing is parsed, copied or checked.
 */
package com.galdara.business.entity;

import java.util.List;

public class CommunityMienDetailBean {

    private String content;
    private String createTime;
    /**
     * This boxed count may be null when it was never set, so check it before unboxing it into an
     * int.
     */
    private Integer giveLikeNum;
    private Integer id;
    private String lids;
    /**
     * Holds the list reference itself, because neither the getter nor the setter copies or wraps
     * it. Changes made through a returned list therefore show up in this bean, and a null list
     * passes straight through.
     */
    private List<NewContentDTO> newContent;
    private String picture;
    private String screenshot;
    private String shortVideo;
    private String sourceName;
    private String title;
    /**
     * This Boolean can be null as well as true or false. Assigning a null getWhether() result to a
     * boolean throws NullPointerException. whetherGiveLike is kept as a String and is never
     * converted to a boolean.
     */
    private Boolean whether;
    private String whetherGiveLike;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getGiveLikeNum() {
        return giveLikeNum;
    }

    public Integer getId() {
        return id;
    }

    public String getLids() {
        return lids;
    }

    public List<NewContentDTO> getNewContent() {
        return newContent;
    }

    public String getPicture() {
        return picture;
    }

    public String getScreenshot() {
        return screenshot;
    }

    public String getShortVideo() {
        return shortVideo;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getWhether() {
        return whether;
    }

    public String getWhetherGiveLike() {
        return whetherGiveLike;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGiveLikeNum(Integer giveLikeNum) {
        this.giveLikeNum = giveLikeNum;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setNewContent(List<NewContentDTO> newContent) {
        this.newContent = newContent;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setScreenshot(String screenshot) {
        this.screenshot = screenshot;
    }

    public void setShortVideo(String shortVideo) {
        this.shortVideo = shortVideo;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWhether(Boolean whether) {
        this.whether = whether;
    }

    public void setWhetherGiveLike(String whetherGiveLike) {
        this.whetherGiveLike = whetherGiveLike;
    }


    /**
     * This is a static nested class, so entries can be created on their own without an enclosing
     * CommunityMienDetailBean instance.
     */
    public static class NewContentDTO {

        private String content;
        private String contentType;
        /**
         * countyMarkId and moduleId are stored as strings, while id and infoId are boxed Integers
         * that stay null until set.
         */
        private String countyMarkId;
        private Integer id;
        private Integer infoId;
        private String moduleId;

        public String getContent() {
            return content;
        }

        public String getContentType() {
            return contentType;
        }

        public String getCountyMarkId() {
            return countyMarkId;
        }

        public Integer getId() {
            return id;
        }

        public Integer getInfoId() {
            return infoId;
        }

        public String getModuleId() {
            return moduleId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setCountyMarkId(String countyMarkId) {
            this.countyMarkId = countyMarkId;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setInfoId(Integer infoId) {
            this.infoId = infoId;
        }

        public void setModuleId(String moduleId) {
            this.moduleId = moduleId;
        }
    }
}
