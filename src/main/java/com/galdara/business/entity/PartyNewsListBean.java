/*
 * Carries one response of a news list: a total, a code and rows, each row describing one item by
 * title, digest, content, poster, comment count and flags. Nothing is computed or validated; every
 * field is stored and returned as given. Both classes implement Serializable, so a whole response
 * with its rows can go through Java serialization when the list implementation allows it.
 */
package com.galdara.business.entity;

import java.io.Serializable;
import java.util.List;

/* *
 * describe: 党建动态列表
 */
public class PartyNewsListBean implements Serializable {

    /**
     * total and code are held apart from rows; nothing derives total from rows.size(), and a null
     * Integer unboxed to int throws NullPointerException.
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
     * Returns the held list itself rather than a copy; it is null until setRows runs.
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
     * Every field is boxed and starts null, so a row built field by field may be only partly
     * filled.
     */
    public static class RowsDTO implements Serializable {
        /**
         * commentNum is a stored number, not a count of any list in this class, and it changes
         * only through setCommentNum.
         */
        private Integer commentNum;
        private String content;
        private Integer creationId;
        private String creationTime;
        private String digest;
        private Integer id;
        /**
         * isComment and isDelete are Integers, not Booleans; this class gives their values no
         * meaning and checks no range.
         */
        private Integer isComment;
        private Integer isDelete;
        private String name;
        private Integer organizeId;
        private String title;
        private String poster;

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

        public Integer getOrganizeId() {
            return organizeId;
        }

        public String getTitle() {
            return title;
        }

        public String getPoster() {
            return poster;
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

        public void setOrganizeId(Integer organizeId) {
            this.organizeId = organizeId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }
    }
}
