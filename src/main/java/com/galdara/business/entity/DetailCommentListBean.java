/*
 * Holds a code, a total and a list of rows of the nested RowsDTO type, each row carrying twelve
 * plain properties. Both the outer class and RowsDTO implement Serializable, so a whole result,
 * rows included, can be written with Java serialization as long as the list instance is
 * serializable too.
 */
package com.galdara.business.entity;

import java.io.Serializable;
import java.util.List;

public class DetailCommentListBean implements Serializable {
    /**
     * code is an Integer and is null when unset, so compare it with equals or unbox it only after
     * a null check.
     */
    private Integer code;
    private List<RowsDTO> rows;
    /**
     * Nothing keeps total equal to rows.size(), so code that counts or pages must not assume they
     * match.
     */
    private Integer total;

    public Integer getCode() {
        return code;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public Integer getTotal() {
        return total;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * The class is static, so rows can be created without an outer instance. It must stay
     * Serializable, or serializing a result with rows present throws NotSerializableException.
     */
    public static class RowsDTO implements Serializable {
        private String avatar;
        private String commentSubject;
        private String commentType;
        private String content;
        private String createTime;
        private Integer id;
        private Integer infoId;
        /**
         * parentCommentId and parentCount are Integer and may be null, so unboxing one for
         * arithmetic throws NullPointerException.
         */
        private Integer parentCommentId;
        private Integer parentCount;
        private String state;
        /**
         * userId is a String, unlike the Integer id and infoId, so matching it against a numeric
         * id needs a conversion.
         */
        private String userId;
        private String userName;

        public String getAvatar() {
            return avatar;
        }

        public String getCommentSubject() {
            return commentSubject;
        }

        public String getCommentType() {
            return commentType;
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

        public Integer getInfoId() {
            return infoId;
        }

        public Integer getParentCommentId() {
            return parentCommentId;
        }

        public Integer getParentCount() {
            return parentCount;
        }

        public String getState() {
            return state;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCommentSubject(String commentSubject) {
            this.commentSubject = commentSubject;
        }

        public void setCommentType(String commentType) {
            this.commentType = commentType;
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

        public void setInfoId(Integer infoId) {
            this.infoId = infoId;
        }

        public void setParentCommentId(Integer parentCommentId) {
            this.parentCommentId = parentCommentId;
        }

        public void setParentCount(Integer parentCount) {
            this.parentCount = parentCount;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
