/*
 * Describes one node in a hierarchy of regional units, linked to its parent through parentId and
 * tagged with a numeric level, together with the person responsible for it and that person's
 * details. Each field is a plain value with a getter and setter that only reads or writes that
 * field. No accessor does any validation or defaulting, and a new instance has every field null.
 */
package com.galdara.business.entity;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID, any change to the field list alters the computed id, and
 * older serialized instances then fail to load.
 */
public class ShopLocationBean implements Serializable {

    /**
     * uuid
     */
    private String id;
    /**
     * 父节点ID
     */
    private String parentId;
    /**
     * 所属部门-省-市-县
     */
    private Integer area;
    /**
     * 部门名称
     */
    private String name;
    /**
     * 负责人
     */
    private String areaManager;
    /**
     * 负责人电话
     */
    private String phone;
    /**
     * 负责人办公电话
     */
    private String officePhone;
    /**
     * 所属部门地址（填写备注）
     */
    private String address;
    /**
     * lat_lng
     */
    private String position;
    /**
     * 经度
     */
    private String lng;
    /**
     * 纬度
     */
    private String lat;
    /**
     * 备注
     */
    private String notes;
    /**
     * 负责人身份证号
     */
    private String identityNum;
    /**
     * 排序
     */
    private String sort;
    /**
     * 创建时间
     */
    private String createDate;
    /**
     * 负责人年龄
     */
    private String age;
    /**
     * 负责人学历(0-小学,1:-中学，2-中专,3-大专,4-大学本科,5-研究生，6-博士)
     */
    private String education;
    /**
     * 政治面貌(政治面貌(0-群众,1-共产党员，2-民革,3-共青团员,4-九三学社,5-台盟)
     */
    private String politicalStatus;
    /**
     * 备用字段
     */
    private String lids;
    /**
     * 级别(1-省级 2-市级 3-县/区 4-街道/乡镇 5-社区 6-商家)
     */
    private Integer level;
    /**
     * 是否禁用(0?启用 1,禁用 默认0 禁用后无法登录)
     */
    private Integer isDisable;

    /**
     * 是否子节点
     */
    private Boolean loadChild;

    public String getAddress() {
        return address;
    }

    public String getAge() {
        return age;
    }

    public Integer getArea() {
        return area;
    }

    public String getAreaManager() {
        return areaManager;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getEducation() {
        return education;
    }

    public String getId() {
        return id;
    }

    public String getIdentityNum() {
        return identityNum;
    }

    /**
     * Because the return type is Integer and not boolean, JavaBeans introspection names this
     * property isDisable, not disable. The value is null until it is set.
     */
    public Integer getIsDisable() {
        return isDisable;
    }

    public String getLat() {
        return lat;
    }

    public Integer getLevel() {
        return level;
    }

    public String getLids() {
        return lids;
    }

    public String getLng() {
        return lng;
    }

    /**
     * This returns a Boolean, so an unset value is null. Using it directly in an if condition
     * unboxes it and throws NullPointerException.
     */
    public Boolean getLoadChild() {
        return loadChild;
    }

    public String getName() {
        return name;
    }

    public String getNotes() {
        return notes;
    }

    public String getOfficePhone() {
        return officePhone;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPhone() {
        return phone;
    }

    public String getPoliticalStatus() {
        return politicalStatus;
    }

    /**
     * The combined position text is stored separately from lng and lat. Setting either coordinate
     * does not update position, and setting position does not update them, so callers must keep
     * all three consistent.
     */
    public String getPosition() {
        return position;
    }

    /**
     * The sort key is a String, so ordering by it is lexicographic. "10" sorts before "9" unless
     * the value is parsed to a number first, and null keys need handling in any comparator.
     */
    public String getSort() {
        return sort;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setArea(Integer area) {
        this.area = area;
    }

    public void setAreaManager(String areaManager) {
        this.areaManager = areaManager;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentityNum(String identityNum) {
        this.identityNum = identityNum;
    }

    public void setIsDisable(Integer isDisable) {
        this.isDisable = isDisable;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLoadChild(Boolean loadChild) {
        this.loadChild = loadChild;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOfficePhone(String officePhone) {
        this.officePhone = officePhone;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPoliticalStatus(String politicalStatus) {
        this.politicalStatus = politicalStatus;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
