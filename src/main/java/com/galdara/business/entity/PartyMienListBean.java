/*
 * Carries a list response: a total, a code and rows, each row with an id, name, content, organName
 * and photo, all stored as given with no checks. Both classes are Serializable, so a response can
 * go through Java serialization whole, provided the rows list is itself serializable.
 */
package com.galdara.business.entity;

import java.io.Serializable;
import java.util.List;

/**
 * describe :党建风采列表
 */
public class PartyMienListBean implements Serializable {

    /**
     * total and code are independent of rows: nothing sets total from rows.size(). Any of these
     * Integers may be null, and unboxing a null one to int throws NullPointerException.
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

    public static class RowsDTO implements Serializable {

        private Integer id;
        private String name;
        private String content;
        private String organName;
        private String photo;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getOrganName() {
            return organName;
        }

        public String getPhoto() {
            return photo;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setOrganName(String organName) {
            this.organName = organName;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }
}
