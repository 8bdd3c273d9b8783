/*
 * Maps a label record from JSON through Gson @SerializedName keys and adds a local selection flag,
 * which isSelect() reads and setSelect() changes.
 */
package com.galdara.business.entity;

import com.google.gson.annotations.SerializedName;

/**
 *  Class  PersonLabelBean
 */
public class PersonLabelBean {

    /**
     * Each key matches its field name, so the annotations keep the JSON names fixed even if a
     * field is renamed.
     */
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("labelId")
    private String labelId;
    @SerializedName("labelName")
    private String labelName;
    @SerializedName("remark")
    private String remark;
    /**
     * Typed Object, so Gson picks the type from the JSON: a Double for a number, a String for
     * text, and null when the key is missing.
     */
    @SerializedName("shopId")
    private Object shopId;
    @SerializedName("updateTime")
    private String updateTime;

    /**
     * It has no annotation and is not transient, so Gson still reads and writes it under the key
     * isSelect. It defaults to false.
     */
    private boolean isSelect;

    public String getCreateTime() {
        return createTime;
    }

    public String getLabelId() {
        return labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getRemark() {
        return remark;
    }

    public Object getShopId() {
        return shopId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setShopId(Object shopId) {
        this.shopId = shopId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
