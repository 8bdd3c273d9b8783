/*
 * Holds one record that Gson maps to and from JSON as sixteen properties. Each @SerializedName key
 * repeats its field name, so renaming a Java field leaves the JSON key unchanged. Eight fields are
 * String, one is a List of String and seven are Object, and the getters and setters pass values
 * through unchanged.
 */
package com.galdara.business.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DepartmentInfoBean {
    @SerializedName("avatar")
    private String avatar;
    /**
     * For an Object field, Gson picks the Java type from the JSON value. A number becomes a
     * Double, so an id of 12 arrives as 12.0, and a JSON object becomes a map.
     */
    @SerializedName("businessUserId")
    private Object businessUserId;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("departmentCount")
    private Object departmentCount;
    @SerializedName("departmentName")
    private String departmentName;
    /**
     * Because id is Object, code that needs an integer must convert it, for example with ((Number)
     * getId()).intValue(). That cast throws ClassCastException if the JSON held a string.
     */
    @SerializedName("id")
    private Object id;
    @SerializedName("leave")
    private Object leave;
    /**
     * Gson fills this with strings from a JSON array. A missing key leaves it null, so check for
     * null before iterating.
     */
    @SerializedName("list")
    private List<String> list;
    @SerializedName("name")
    private String name;
    @SerializedName("parentId")
    private Object parentId;
    @SerializedName("phone")
    private String phone;
    @SerializedName("sex")
    private String sex;
    @SerializedName("shopId")
    private Object shopId;
    @SerializedName("sign")
    private String sign;
    /**
     * type is Object too, so comparing it to a literal must match the runtime type: Double 1.0
     * from Gson does not equal Integer 1.
     */
    @SerializedName("type")
    private Object type;
    @SerializedName("updateTime")
    private String updateTime;

    public String getAvatar() {
        return avatar;
    }

    public Object getBusinessUserId() {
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

    public Object getLeave() {
        return leave;
    }

    public List<String> getList() {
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

    public Object getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBusinessUserId(Object businessUserId) {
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

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getList.
     */
    public void setList(List<String> list) {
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

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShopId(Object shopId) {
        this.shopId = shopId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
