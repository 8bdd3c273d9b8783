/*
 * Holds one organization record as private fields with plain getters and setters that neither
 * validate nor convert: tree links, creator data, leader contact and counts. Numeric fields are
 * Integer wrappers and may be null. The lids field is reached only through the getPartyNumbers and
 * setPartyNumbers accessors, whose names differ from the field's.
 */
package com.galdara.business.entity;

public class MyPartyInfoBean {
    private Integer id;
    private String lids;
    /**
     *  党组织名称
     */
    private String name;
    /**
     * 类型
     */
    private String type;
    /**
     * isDelete is an Integer code stored as given, and no method here filters or hides records by
     * it.
     */
    private Integer isDelete;

    /**
     * Each Integer field here may be null, so unboxing one into an int throws
     * NullPointerException.
     */
    private Integer level;
    /**
     * 创建者id
     */
    private Integer creationId;
    /**
     * 创建者名称
     */
    private String creationName;
    /**
     * 创建时间
     */
    private String creationTime;
    /**
     * 父节点id
     */
    private Integer parentId;

    /**
     * 简介
     */
    private String synopsis;
    /**
     * member and members are separate fields with separate accessors, and setting one leaves the
     * other unchanged.
     */
    private Integer member;

    /**
     * 负责人姓名
     */
    private String principalName;
    /**
     * 负责人电话
     */
    private String principalPhone;
    /**
     * 成员数
     */
    private Integer members;

    /**
     * 地点
     */
    private String site;
    public Integer getCreationId() {
        return this.creationId;
    }

    public String getCreationName() {
        return this.creationName;
    }

    public String getCreationTime() {
        return this.creationTime;
    }

    public Integer getId() {
        return this.id;
    }

    public Integer getIsDelete() {
        return this.isDelete;
    }

    public Integer getLevel() {
        return this.level;
    }

    public Integer getMember() {
        return this.member;
    }

    public Integer getMembers() {
        return this.members;
    }

    public String getName() {
        return this.name;
    }

    public Integer getParentId() {
        return this.parentId;
    }

    /**
     * Returns lids unchanged. No field named partyNumbers exists, so code that binds by field name
     * sees lids, while code that binds by accessor name sees partyNumbers.
     */
    public String getPartyNumbers() {
        return this.lids;
    }

    public String getPrincipalName() {
        return this.principalName;
    }

    public String getPrincipalPhone() {
        return this.principalPhone;
    }

    public String getSite() {
        return this.site;
    }

    public String getSynopsis() {
        return this.synopsis;
    }

    public String getType() {
        return this.type;
    }

    public void setCreationId(Integer creationId) {
        this.creationId = creationId;
    }

    public void setCreationName(String creationName) {
        this.creationName = creationName;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setMember(Integer member) {
        this.member = member;
    }

    public void setMembers(Integer members) {
        this.members = members;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public void setPartyNumbers(String partyNumbers) {
        this.lids = partyNumbers;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }

    public void setPrincipalPhone(String principalPhone) {
        this.principalPhone = principalPhone;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public void setType(String type) {
        this.type = type;
    }

}
