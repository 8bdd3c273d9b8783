/*
 * Holds one page of lesson records as a result code, a list of rows and a total, and each row
 * carries its own list of content items through two nested static classes. Values go in through
 * the setters and come out through the getters, and no method reads or checks another field, so
 * call order does not matter. All three classes implement Serializable, so a whole instance graph
 * can go through Java serialization provided the List implementations placed in it are
 * serializable too.
 */
package com.galdara.business.entity;

import java.io.Serializable;
import java.util.List;

/**
 *  Class  PartyStudyLessonsListBean
 */
public class PartyStudyLessonsListBean implements Serializable {

    /**
     * A boxed Integer, so it stays null until setCode is called, and a reader can tell an absent
     * code from zero.
     */
    private Integer code;
    /**
     * Null until setRows is called, and the setter stores the list it receives without copying it,
     * so later changes made through the caller's list show up here.
     */
    private List<RowsDTO> rows;
    /**
     * Held apart from rows and never compared with rows.size(), so it can report a count larger
     * than the rows this page actually holds.
     */
    private Integer total;


    public void setCode(Integer code) {
        this.code = code;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getCode() {
        return code;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public Integer getTotal() {
        return total;
    }

    /**
     * Static nested, so a row can be built without an outer instance, and each row is independent
     * of the enclosing object's code and total.
     */
    public static class RowsDTO implements Serializable {

        private String content;
        private String coverImage;
        /**
         * Declared apart from the other fields, with its accessors placed right after it; where it
         * sits in the class has no effect on behaviour.
         */
        private Integer  creationId;

        public void setCreationId(Integer creationId) {
            this.creationId = creationId;
        }

        public Integer  getCreationId() {
            return creationId;
        }

        /**
         * Times are kept as raw strings with no parsing or format check, so any text the setter
         * receives comes back unchanged.
         */
        private String creationTime;
        private Integer id;
        private Integer isComment;
        private Integer isDelete;
        private String lids;
        private String name;
        /**
         * Null until set, and like rows above, the setter keeps the list reference it is given
         * rather than a copy.
         */
        private List<NewContentDTO> newContent;
        private Integer organizationId;
        private String screenshot;
        private String shortVideoUrl;
        private Integer studyNum;
        private String title;
        /**
         * A boxed Boolean with three states: null when never set, otherwise true or false. A
         * caller that unboxes it into a boolean must handle null first.
         */
        private Boolean whether;

        public void setContent(String content) {
            this.content = content;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }



        public void setCreationTime(String creationTime) {
            this.creationTime = creationTime;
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

        public void setLids(String lids) {
            this.lids = lids;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNewContent(List<NewContentDTO> newContent) {
            this.newContent = newContent;
        }

        public void setOrganizationId(Integer organizationId) {
            this.organizationId = organizationId;
        }

        public void setScreenshot(String screenshot) {
            this.screenshot = screenshot;
        }

        public void setShortVideoUrl(String shortVideoUrl) {
            this.shortVideoUrl = shortVideoUrl;
        }

        public void setStudyNum(Integer studyNum) {
            this.studyNum = studyNum;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWhether(Boolean whether) {
            this.whether = whether;
        }

        public String getContent() {
            return content;
        }

        public String getCoverImage() {
            return coverImage;
        }



        public String getCreationTime() {
            return creationTime;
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

        public String getLids() {
            return lids;
        }

        public String getName() {
            return name;
        }

        public List<NewContentDTO> getNewContent() {
            return newContent;
        }

        public Integer getOrganizationId() {
            return organizationId;
        }

        public String getScreenshot() {
            return screenshot;
        }

        public String getShortVideoUrl() {
            return shortVideoUrl;
        }

        public Integer getStudyNum() {
            return studyNum;
        }

        public String getTitle() {
            return title;
        }

        public Boolean getWhether() {
            return whether;
        }

        /**
         * Static nested inside RowsDTO, so a content item can be created on its own and then added
         * to a row's newContent list.
         */
        public static class NewContentDTO implements Serializable {

            private String content;
            private String contentType;
            private String countyMarkId;
            private Integer id;
            private Integer infoId;
            /**
             * Held as a String while id and infoId are Integers, so the identifiers in this class
             * are not all of one type.
             */
            private String moduleId;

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
        }
    }
}
