/*
 * Holds a top-level classification node with a typed list of ListDTO children, and a client-side
 * checked flag on both levels. Below the second level, children are kept as List<?>, so deeper
 * nodes are not typed by this class and arrive as whatever objects were placed there. The checked
 * flags are plain booleans set through setChecked and read through isChecked. Nothing here clears
 * them or carries them between a parent and its children.
 */
package com.galdara.business.entity;

import java.util.List;

public class IndustryClassifyBean {

    /**
     * childType : 1级
     * code : 1
     * id : 1
     * level : 1
     * lids : 1
     * list : [{"childType":"2级","code":1,"id":1,"level":1,"lids":"1,2","list":[{"childType":"3级","code":1,"id":1,"level":1,"lids":"1,2,3","list":[],"pid":2,"shopType":1,"typeName":"类别1"}],"pid":1,"shopType":1,"typeName":"类别1"}]
     * pid : 0
     * shopType : 1
     * typeName : 类别1
     */

    private Object childType;
    private Integer code;
    private Integer id;
    private Integer level;
    /**
     * In the sample, lids grows by one entry per level ("1", "1,2", "1,2,3"). The class stores it
     * as one String and does not split or check it.
     */
    private String lids;
    private List<ListDTO> list;
    /**
     * pid is Object here but Integer in ListDTO, so the two levels need different handling when
     * read.
     */
    private Object pid;
    private Integer shopType;
    private String typeName;
    /**
     * Defaults to false and is not part of the sample data; it only changes when setChecked is
     * called.
     */
    private boolean isChecked;

    public Object getChildType() {
        return childType;
    }

    public Integer getCode() {
        return code;
    }

    public Integer getId() {
        return id;
    }

    public Integer getLevel() {
        return level;
    }

    public String getLids() {
        return lids;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public Object getPid() {
        return pid;
    }

    public Integer getShopType() {
        return shopType;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setChildType(Object childType) {
        this.childType = childType;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setPid(Object pid) {
        this.pid = pid;
    }

    public void setShopType(Integer shopType) {
        this.shopType = shopType;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Second-level node with the same fields as the outer class, except that pid is an Integer and
     * list is untyped.
     */
    public static class ListDTO {
        /**
         * childType : 2级
         * code : 1
         * id : 1
         * level : 1
         * lids : 1,2
         * list : [{"childType":"3级","code":1,"id":1,"level":1,"lids":"1,2,3","list":[],"pid":2,"shopType":1,"typeName":"类别1"}]
         * pid : 1
         * shopType : 1
         * typeName : 类别1
         */

        private Object childType;
        private Integer code;
        private Integer id;
        private Integer level;
        private String lids;
        /**
         * List<?> accepts any element type, so reading third-level nodes needs a cast or a runtime
         * type check on each element.
         */
        private List<?> list;
        private Integer pid;
        private Integer shopType;
        private String typeName;
        /**
         * Checked state for this second-level node only, independent of the parent's flag;
         * selecting a child marks neither the parent nor its siblings.
         */
        private boolean isChecked;

        public Object getChildType() {
            return childType;
        }

        public Integer getCode() {
            return code;
        }

        public Integer getId() {
            return id;
        }

        public Integer getLevel() {
            return level;
        }

        public String getLids() {
            return lids;
        }

        public List<?> getList() {
            return list;
        }

        public Integer getPid() {
            return pid;
        }

        public Integer getShopType() {
            return shopType;
        }

        public String getTypeName() {
            return typeName;
        }

        public boolean isChecked() {
            return isChecked;
        }

        /**
         * Changes only this node's flag.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setChildType(Object childType) {
            this.childType = childType;
        }

        public void setCode(Integer code) {
            this.code = code;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }

        public void setLids(String lids) {
            this.lids = lids;
        }

        public void setList(List<?> list) {
            this.list = list;
        }

        public void setPid(Integer pid) {
            this.pid = pid;
        }

        public void setShopType(Integer shopType) {
            this.shopType = shopType;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
