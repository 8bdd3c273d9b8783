/*
 * Mutable data holder of twenty-one private fields, each read and overwritten by one plain getter
 * and one setter, with no validation, conversion or copying. Unlike several sibling beans it does
 * not implement Serializable. Reference and wrapper fields start as null and the boolean flag
 * starts as false, so a value never set looks the same as an explicit null. No field depends on
 * another, so any combination may be set.
 */
package com.galdara.business.entity;

import java.util.List;

public class SupplierListBean {

    private String address;
    private String contactName;
    private String contactPhone;
    private String created;
    private String email;
    private Integer id;
    /**
     * With a wildcard element type, items read back as Object, and code holding this list type can
     * add nothing but null. The setter keeps the caller's list reference, so later changes to that
     * list show through getIds.
     */
    private List<?> ids;
    /**
     * Held as a single String, separate from ids; this class neither parses it nor links the two.
     */
    private String lids;
    private String name;
    /**
     * page, pageNum and pageSize are typed Object, so any value is accepted and returned
     * unchanged. Readers must check the runtime type before casting; for example, an Integer 2 set
     * here comes back as an Object that needs an (Integer) cast.
     */
    private Object page;
    private Object pageNum;
    private Object pageSize;
    private String phone;
    private String remark;
    private Integer shopId;
    private Integer sort;
    private String source;
    private String status;
    private String updated;
    private Object userId;
    /**
     * The accessors are isChecked() and setChecked(boolean), so by JavaBeans naming the property
     * is "checked" while the field is "isChecked". Field-based and accessor-based mappers
     * therefore see different names.
     */
    private boolean isChecked;

    public String getAddress() {
        return address;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getCreated() {
        return created;
    }

    public String getEmail() {
        return email;
    }

    public Integer getId() {
        return id;
    }

    public List<?> getIds() {
        return ids;
    }

    public String getLids() {
        return lids;
    }

    public String getName() {
        return name;
    }

    public Object getPage() {
        return page;
    }

    public Object getPageNum() {
        return pageNum;
    }

    public Object getPageSize() {
        return pageSize;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getShopId() {
        return shopId;
    }

    public Integer getSort() {
        return sort;
    }

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdated() {
        return updated;
    }

    public Object getUserId() {
        return userId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIds(List<?> ids) {
        this.ids = ids;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPage(Object page) {
        this.page = page;
    }

    public void setPageNum(Object pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Object pageSize) {
        this.pageSize = pageSize;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
