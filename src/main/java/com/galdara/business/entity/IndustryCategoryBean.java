/*
 * Represents one node in a category tree whose children, held in list, are the same type, so a
 * tree of any depth is built by nesting instances. Nothing here walks the tree or links a child
 * back to its parent; pid and lids are stored exactly as given.
 */
package com.galdara.business.entity;

import java.util.List;

public class IndustryCategoryBean {

    /**
     * childType : null
     * code : 1
     * id : 1
     * level : 1
     * lids : 1
     * list : [{"childType":null,"code":1,"id":1,"level":1,"lids":"1","list":[],"pid":null,"securityFee":null,"shopType":null,"typeName":"类别1"}]
     * pid : 0
     * securityFee : null
     * shopType : null
     * typeName : 办证类
     */

    private Object childType;
    private Integer code;
    private Integer id;
    private Integer level;
    private String lids;
    /**
     * Holds the child nodes. It is null if never set, or empty for a leaf as in the sample, so
     * check both before descending.
     */
    private List<IndustryCategoryBean> list;
    /**
     * pid is typed Object, so it holds whatever value was set, including null. Check its runtime
     * type before treating it as a number.
     */
    private Object pid;
    /**
     * securityFee and shopType are boxed and may be null when absent.
     */
    private Integer securityFee;
    private Integer shopType;
    private String typeName;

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

    public List<IndustryCategoryBean> getList() {
        return list;
    }

    public Object getPid() {
        return pid;
    }

    public Integer getSecurityFee() {
        return securityFee;
    }

    public Integer getShopType() {
        return shopType;
    }

    public String getTypeName() {
        return typeName;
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

    public void setList(List<IndustryCategoryBean> list) {
        this.list = list;
    }

    public void setPid(Object pid) {
        this.pid = pid;
    }

    public void setSecurityFee(Integer securityFee) {
        this.securityFee = securityFee;
    }

    public void setShopType(Integer shopType) {
        this.shopType = shopType;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

}
