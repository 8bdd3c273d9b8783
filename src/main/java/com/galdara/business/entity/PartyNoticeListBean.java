/*
 * Carries a notice list response: a total, a code and rows, each row holding one notice with
 * titles, content, counters, flags, a video URL, a screenshot and a list of NewContentDTO pieces.
 * All three types only store and return fields; nothing is computed, checked or copied. None of
 * them implements Serializable or Parcelable, so a row can't be placed in a Bundle by either
 * route. NewContentDTO has the same six fields as RecordsDTO.NewContentDTO in
 * PartyHistoryDocListBean but is a separate type, so a list of one can't be passed to the other's
 * setter.
 */
package com.galdara.business.entity;

import java.util.List;

/**
 * describe :通知通告列表
 */
public class PartyNoticeListBean {

    /**
     * total and code are independent of rows; nothing sets total from rows.size(), and a null one
     * unboxed to int throws NullPointerException.
     */
    private Integer total;
    private Integer code;
    private List<RowsDTO> rows;

    public Integer getTotal() {
        return total;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Returns the held list itself, so a caller's edits change this response; it is null until
     * setRows runs.
     */
    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    /**
     * Every field is boxed and starts null, so any getter may return null for a partly filled row.
     */
    public static class RowsDTO {

        private Integer id;
        private String noticeTitle;
        /**
         * articleTop, readNum and platformType are stored as given, with no range check, and
         * nothing in this class increments readNum.
         */
        private Integer articleTop;
        private String viceTitle;
        private String name;
        private Integer organizationId;
        private Integer readNum;
        private Integer isComment;
        private Integer platformType;
        /**
         * whether is a Boolean here, while PartyInfoByIdCardBean keeps a field of the same name as
         * an Integer, so a value can't be copied between them without converting it.
         */
        private Boolean whether;
        private String content;
        /**
         * creationTime and updateTime are plain Strings; nothing here parses them or compares one
         * with the other.
         */
        private String creationTime;
        private Integer isDelete;
        private String updateTime;
        private Integer updateId;
        private String shortVideoUrl;
        private String screenshot;
        /**
         * Starts null; getNewContent returns this same list, not a copy.
         */
        private List<NewContentDTO> newContent;

        public Integer getId() {
            return id;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public Integer getArticleTop() {
            return articleTop;
        }

        public String getViceTitle() {
            return viceTitle;
        }

        public String getName() {
            return name;
        }

        public Integer getOrganizationId() {
            return organizationId;
        }

        public Integer getReadNum() {
            return readNum;
        }

        public Integer getIsComment() {
            return isComment;
        }

        public Integer getPlatformType() {
            return platformType;
        }

        public Boolean getWhether() {
            return whether;
        }

        public String getContent() {
            return content;
        }

        public String getCreationTime() {
            return creationTime;
        }

        public Integer getIsDelete() {
            return isDelete;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Integer getUpdateId() {
            return updateId;
        }

        public String getShortVideoUrl() {
            return shortVideoUrl;
        }

        public String getScreenshot() {
            return screenshot;
        }

        public List<NewContentDTO> getNewContent() {
            return newContent;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public void setArticleTop(Integer articleTop) {
            this.articleTop = articleTop;
        }

        public void setViceTitle(String viceTitle) {
            this.viceTitle = viceTitle;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrganizationId(Integer organizationId) {
            this.organizationId = organizationId;
        }

        public void setReadNum(Integer readNum) {
            this.readNum = readNum;
        }

        public void setIsComment(Integer isComment) {
            this.isComment = isComment;
        }

        public void setPlatformType(Integer platformType) {
            this.platformType = platformType;
        }

        public void setWhether(Boolean whether) {
            this.whether = whether;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreationTime(String creationTime) {
            this.creationTime = creationTime;
        }

        public void setIsDelete(Integer isDelete) {
            this.isDelete = isDelete;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateId(Integer updateId) {
            this.updateId = updateId;
        }

        public void setShortVideoUrl(String shortVideoUrl) {
            this.shortVideoUrl = shortVideoUrl;
        }

        public void setScreenshot(String screenshot) {
            this.screenshot = screenshot;
        }

        public void setNewContent(List<NewContentDTO> newContent) {
            this.newContent = newContent;
        }

        public static class NewContentDTO {

            /**
             * id and infoId are Integers, while moduleId and countyMarkId are Strings, so matching
             * moduleId against an Integer id needs a conversion first.
             */
            private Integer id;
            private String moduleId;
            private Integer infoId;
            private String contentType;
            private String content;
            private String countyMarkId;

            public Integer getId() {
                return id;
            }

            public String getModuleId() {
                return moduleId;
            }

            public Integer getInfoId() {
                return infoId;
            }

            public String getContentType() {
                return contentType;
            }

            public String getContent() {
                return content;
            }

            public String getCountyMarkId() {
                return countyMarkId;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setModuleId(String moduleId) {
                this.moduleId = moduleId;
            }

            public void setInfoId(Integer infoId) {
                this.infoId = infoId;
            }

            public void setContentType(String contentType) {
                this.contentType = contentType;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCountyMarkId(String countyMarkId) {
                this.countyMarkId = countyMarkId;
            }
        }
    }
}
