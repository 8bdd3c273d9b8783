/*
 * Holds one entry with an id, name, description, optional parent and timestamps, read and written
 * through plain getters and setters.
 */
package com.galdara.business.entity;

public class FlashSaleSessionBean {

    private String createTime;
    private String dictDescribe;
    /**
     * Boxed Integer, so an unset dictId is null.
     */
    private Integer dictId;
    private String dictName;
    /**
     * Typed Object, so it may be null or any value type; callers must check its runtime type
     * before using it as an id.
     */
    private Object dictPid;
    private String updateTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getDictDescribe() {
        return dictDescribe;
    }

    public Integer getDictId() {
        return dictId;
    }

    public String getDictName() {
        return dictName;
    }

    public Object getDictPid() {
        return dictPid;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDictDescribe(String dictDescribe) {
        this.dictDescribe = dictDescribe;
    }

    public void setDictId(Integer dictId) {
        this.dictId = dictId;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public void setDictPid(Object dictPid) {
        this.dictPid = dictPid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
