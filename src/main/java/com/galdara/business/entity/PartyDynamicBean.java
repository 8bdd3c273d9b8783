/*
 * Holds one page of results: paging numbers at the top level and a list of RecordsBean rows. Each
 * row describes one posted item with text, media links, a comment count and flags. Each row also
 * holds a list of content parts typed as CommunityMienDetailBean.NewContentDTO. Getters and
 * setters store and return values unchanged, lists by reference, and nothing ties the paging
 * numbers to the list size.
 */
package com.galdara.business.entity;

import java.util.List;

/**
 * 党建分页动态
 */
public class PartyDynamicBean {

    /**
     * The paging numbers are stored as given. Nothing here checks that current does not exceed
     * pages or that records holds at most size rows.
     */
    private Integer current;
    private Integer pages;
    private Integer size;
    private Integer total;
    /**
     * Null when absent, which differs from an empty page, so callers looping over getRecords must
     * check for null.
     */
    private List<RecordsBean> records;

    public Integer getCurrent() {
        return current;
    }

    public Integer getPages() {
        return pages;
    }

    /**
     * Returns the stored list, not a copy, so changes made through it alter this page.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getTotal() {
        return total;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * One item in the page. It is static, so it can be created without an enclosing
     * PartyDynamicBean.
     */
    public static class RecordsBean {

        private Integer commentNum;
        private String content;
        private Integer creationId;
        private String creationTime;
        private String digest;
        private Integer id;
        /**
         * Integer flag, unlike the Boolean whether below. Compare it with equals and handle null.
         */
        private Integer isComment;
        private Integer isDelete;
        private String name;
        private Integer organizeId;
        private String poster;
        private String screenshot;
        private String shortVideoUrl;
        private String title;
        /**
         * Boolean wrapper, so it has three states. if (getWhether()) throws NullPointerException
         * when the value is null, while Boolean.TRUE.equals(getWhether()) avoids that.
         */
        private Boolean whether;
        /**
         * Reuses the element type nested in CommunityMienDetailBean, so changing that nested type
         * changes what this list holds.
         */
        private List<CommunityMienDetailBean.NewContentDTO> newContent;

        public Integer getCommentNum() {
            return commentNum;
        }

        public String getContent() {
            return content;
        }

        public Integer getCreationId() {
            return creationId;
        }

        public String getCreationTime() {
            return creationTime;
        }

        public String getDigest() {
            return digest;
        }

        public Integer getId() {
            return id;
        }

        public Integer getIsComment() {
            return isComment;
        }

        public Integer getIsDelete() {
            return isDelete;
        }

        public String getName() {
            return name;
        }

        public List<CommunityMienDetailBean.NewContentDTO> getNewContent() {
            return newContent;
        }

        public Integer getOrganizeId() {
            return organizeId;
        }

        public String getPoster() {
            return poster;
        }

        public String getScreenshot() {
            return screenshot;
        }

        public String getShortVideoUrl() {
            return shortVideoUrl;
        }

        public String getTitle() {
            return title;
        }

        public Boolean getWhether() {
            return whether;
        }

        public void setCommentNum(Integer commentNum) {
            this.commentNum = commentNum;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreationId(Integer creationId) {
            this.creationId = creationId;
        }

        public void setCreationTime(String creationTime) {
            this.creationTime = creationTime;
        }

        public void setDigest(String digest) {
            this.digest = digest;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsComment(Integer isComment) {
            this.isComment = isComment;
        }

        public void setIsDelete(Integer isDelete) {
            this.isDelete = isDelete;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Keeps the caller's list reference, so later edits to that list show through
         * getNewContent.
         */
        public void setNewContent(List<CommunityMienDetailBean.NewContentDTO> newContent) {
            this.newContent = newContent;
        }

        public void setOrganizeId(Integer organizeId) {
            this.organizeId = organizeId;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public void setScreenshot(String screenshot) {
            this.screenshot = screenshot;
        }

        public void setShortVideoUrl(String shortVideoUrl) {
            this.shortVideoUrl = shortVideoUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWhether(Boolean whether) {
            this.whether = whether;
        }
    }
}
