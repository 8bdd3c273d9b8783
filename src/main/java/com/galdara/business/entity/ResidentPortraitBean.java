/*
 * Holds a total count and a list of entries, each entry being a code, key, value, count and
 * percent all kept as strings. The nested ListDTO is a static class, so entries can be created
 * without an outer instance.
 */
package com.galdara.business.entity;

import java.util.List;

public class ResidentPortraitBean {

    private Integer count;
    /**
     * getList returns this same list object rather than a copy, so changes made through it affect
     * the bean. The field stays null until setList is called.
     */
    private List<ListDTO> list;

    public Integer getCount() {
        return count;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO {

        private String code;
        /**
         * The count and percent of an entry are strings while the outer count is an Integer, so
         * any arithmetic needs parsing by the caller.
         */
        private String count;
        private String key;
        private String percent;
        private String value;

        public String getCode() {
            return code;
        }

        public String getCount() {
            return count;
        }

        public String getKey() {
            return key;
        }

        public String getPercent() {
            return percent;
        }

        public String getValue() {
            return value;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
