/*
 * Models a department as a tree node: childMap holds child nodes of the same type, and parentBean
 * points back to the parent, alongside a numeric parentId and a selection flag. Nothing here links
 * the two directions or keeps parentId equal to the parent's id, so code that builds the tree must
 * set both itself.
 */
package com.galdara.business.entity;

import java.util.List;

public class SelectCopySendDepartmentResponseBean {

    private List<SelectCopySendDepartmentResponseBean> childMap;
    private String departmentName;
    private int id;
    private boolean isSelect;
    /**
     * A child can point to its parent while the parent lists the child, so any walk that follows
     * both childMap and parentBean needs a visited check or it loops.
     */
    private SelectCopySendDepartmentResponseBean parentBean;
    private int parentId;
    private String sign;

    public List<SelectCopySendDepartmentResponseBean> getChildMap() {
        return childMap;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public int getId() {
        return id;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public SelectCopySendDepartmentResponseBean getParentBean() {
        return parentBean;
    }

    public int getParentId() {
        return parentId;
    }

    public String getSign() {
        return sign;
    }

    public void setChildMap(List<SelectCopySendDepartmentResponseBean> childMap) {
        this.childMap = childMap;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParentBean(SelectCopySendDepartmentResponseBean parentBean) {
        this.parentBean = parentBean;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setSelected(boolean select) {
        isSelect = select;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
