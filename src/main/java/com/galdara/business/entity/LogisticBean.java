/*
 * Holds one dictionary entry as parsed by Gson through SerializedName keys that equal the field
 * names, with a getter and setter per field and no logic.
 */
package com.galdara.business.entity;

import com.google.gson.annotations.SerializedName;

public class LogisticBean {
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("dictDescribe")
    private String dictDescribe;
    /**
     * An Integer, so it is null when the key is missing.
     */
    @SerializedName("dictId")
    private Integer dictId;
    @SerializedName("dictName")
    private String dictName;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON value. With default settings a
     * number such as 5 arrives as the Double 5.0, a string arrives as a String, and null or a
     * missing key gives null.
     */
    @SerializedName("dictPid")
    private Object dictPid;
    @SerializedName("updateTime")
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
