/*
 * Holds one menu entry as plain fields, with a getter and setter for each and no logic. Most
 * numeric fields are primitive ints, so a field that was never set reads as 0 and cannot be told
 * apart from a real 0.
 */
package com.galdara.business.entity;

public class MenuCommonBean {
    private String createBy;
    private String createTime;
    private int dataState;
    private int id;
    /**
     * An int, not a boolean; this class attaches no meaning to any of its values.
     */
    private int isDelete;
    private String logoImage;
    private String name;
    /**
     * Only stored here; nothing in this class sorts by it.
     */
    private int orderNum;
    private int parentId;
    /**
     * Kept as a single String; this class does not split or parse it.
     */
    private String perms;
    private String remark;
    /**
     * showLocation, like dataState, is a bare int; this class fixes no allowed values for it.
     */
    private int showLocation;
    /**
     * A plain int that the setter overwrites without comparing it to the previous value.
     */
    private int version;

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDataState() {
        return dataState;
    }

    public int getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public String getName() {
        return name;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public int getParentId() {
        return parentId;
    }

    public String getPerms() {
        return perms;
    }

    public String getRemark() {
        return remark;
    }

    public int getShowLocation() {
        return showLocation;
    }

    public int getVersion() {
        return version;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDataState(int dataState) {
        this.dataState = dataState;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setPerms(String perms) {
        this.perms = perms;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShowLocation(int showLocation) {
        this.showLocation = showLocation;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
