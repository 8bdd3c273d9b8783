/*
 * Holds six mutable properties with plain getters and setters: an int dictId, four Strings and
 * dictPid typed as Object.
 */
package com.galdara.business.entity;

public class DictSelectBean {
    private String createTime;
    private String dictDescribe;
    /**
     * dictId is an int and reads 0 when never set, whereas the unset dictPid reads null.
     */
    private int dictId;
    private String dictName;
    /**
     * dictPid accepts any value type, so readers must check it with instanceof before casting it
     * to a number or a string.
     */
    private Object dictPid;
    private String updateTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getDictDescribe() {
        return dictDescribe;
    }

    public int getDictId() {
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

    public void setDictId(int dictId) {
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
