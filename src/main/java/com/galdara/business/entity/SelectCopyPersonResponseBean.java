/*
 * Holds one person entry with profile fields and a local selection flag, through getters and
 * setters with no logic. Several ids and counts are typed as Object, so they hold whatever was
 * stored and need a type check before use. businessUserId is a primitive int.
 */
package com.galdara.business.entity;

import java.util.List;

public class SelectCopyPersonResponseBean {

    private String avatar;
    /**
     * As a primitive int, businessUserId defaults to 0 when never set, so a stored 0 cannot be
     * told apart from a missing value.
     */
    private int businessUserId;
    private String createTime;
    private Object departmentCount;
    private String departmentName;
    /**
     * id, parentId and shopId are untyped Objects. Comparing them with equals only matches when
     * both sides hold the same runtime type, so an Integer 3 does not equal a Long 3.
     */
    private Object id;
    private Object leave;
    /**
     * list has a wildcard element type, so its elements can only be read as Object and nothing but
     * null can be added through this reference.
     */
    private List<?> list;
    private String name;
    private Object parentId;
    private String phone;
    private String sex;
    private Object shopId;
    private String sign;
    private String signPath;
    private Object type;
    private String updateTime;

    /**
     * isSelected defaults to false. It is read through getIsSelected and written through
     * setSelected.
     */
    private boolean isSelected;

    public String getAvatar() {
        return avatar;
    }

    public int getBusinessUserId() {
        return businessUserId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Object getDepartmentCount() {
        return departmentCount;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public Object getId() {
        return id;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public Object getLeave() {
        return leave;
    }

    public List<?> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public Object getParentId() {
        return parentId;
    }

    public String getPhone() {
        return phone;
    }

    public String getSex() {
        return sex;
    }

    public Object getShopId() {
        return shopId;
    }

    public String getSign() {
        return sign;
    }

    public String getSignPath() {
        return signPath;
    }

    public Object getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBusinessUserId(int businessUserId) {
        this.businessUserId = businessUserId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDepartmentCount(Object departmentCount) {
        this.departmentCount = departmentCount;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public void setLeave(Object leave) {
        this.leave = leave;
    }

    public void setList(List<?> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(Object parentId) {
        this.parentId = parentId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShopId(Object shopId) {
        this.shopId = shopId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSignPath(String signPath) {
        this.signPath = signPath;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
