/*
 * Holds one page of records: current, pages, size and total are paging values, and records holds
 * the RecordsBean items. Every numeric field is a boxed Integer, so a value that was never set
 * reads as null, and unboxing it into an int throws NullPointerException. Nothing in the class
 * links the paging numbers to each other or to the length of records.
 */
package com.galdara.business.entity;

import java.util.List;

/**
 * 中心要闻
 */
public class CenterAffairBean {

    /**
     * Nothing checks that current lies within pages or that size matches records.size().
     */
    private Integer current;
    private Integer pages;
    /**
     * records may be null as well as empty; callers must check both before iterating.
     */
    private List<RecordsBean> records;
    private Integer size;
    /**
     * total is an Integer here, while other beans in this package keep totals as strings.
     */
    private Integer total;

    public Integer getCurrent() {
        return current;
    }

    public Integer getPages() {
        return pages;
    }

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
     * One record in the page. It is a static nested class, so it can be created without an outer
     * CenterAffairBean, and like the outer class it has only the implicit no-argument constructor.
     */
    public static class RecordsBean {

        /**
         * All numeric fields are Integer rather than int, so each one can be null; compare them
         * with equals or unbox them only after a null check.
         */
        private Integer centerId;
        private String centerType;
        private String centerTypeName;
        private String content;
        /**
         * Timestamps stay as the strings they were set with; no parsing or ordering happens here.
         */
        private String createTime;
        private Integer dataType;
        private Integer id;
        /**
         * isDelete and status are plain Integers; this class defines no meaning for their values
         * and never reads them itself.
         */
        private Integer isDelete;
        private String lids;
        /**
         * parentId is a bare Integer, and nothing here looks up or checks the record it refers to.
         */
        private Integer parentId;
        private String picture;
        private Integer quizzerId;
        private String quizzerName;
        private String quizzerPhone;
        private String quizzerSite;
        private Integer quizzerType;
        private Integer status;
        private String title;
        private Integer type;
        private String updateTime;

        /**
         * Getters hand back the stored reference or boxed value as is, so a result can be null.
         */
        public Integer getCenterId() {
            return centerId;
        }

        public String getCenterType() {
            return centerType;
        }

        public String getCenterTypeName() {
            return centerTypeName;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Integer getDataType() {
            return dataType;
        }

        public Integer getId() {
            return id;
        }

        public Integer getIsDelete() {
            return isDelete;
        }

        public String getLids() {
            return lids;
        }

        public Integer getParentId() {
            return parentId;
        }

        public String getPicture() {
            return picture;
        }

        public Integer getQuizzerId() {
            return quizzerId;
        }

        public String getQuizzerName() {
            return quizzerName;
        }

        public String getQuizzerPhone() {
            return quizzerPhone;
        }

        public String getQuizzerSite() {
            return quizzerSite;
        }

        public Integer getQuizzerType() {
            return quizzerType;
        }

        public Integer getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public Integer getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Setters store the argument without validation, so null is accepted for every field.
         */
        public void setCenterId(Integer centerId) {
            this.centerId = centerId;
        }

        public void setCenterType(String centerType) {
            this.centerType = centerType;
        }

        public void setCenterTypeName(String centerTypeName) {
            this.centerTypeName = centerTypeName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDataType(Integer dataType) {
            this.dataType = dataType;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsDelete(Integer isDelete) {
            this.isDelete = isDelete;
        }

        public void setLids(String lids) {
            this.lids = lids;
        }

        public void setParentId(Integer parentId) {
            this.parentId = parentId;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setQuizzerId(Integer quizzerId) {
            this.quizzerId = quizzerId;
        }

        public void setQuizzerName(String quizzerName) {
            this.quizzerName = quizzerName;
        }

        public void setQuizzerPhone(String quizzerPhone) {
            this.quizzerPhone = quizzerPhone;
        }

        public void setQuizzerSite(String quizzerSite) {
            this.quizzerSite = quizzerSite;
        }

        public void setQuizzerType(Integer quizzerType) {
            this.quizzerType = quizzerType;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
