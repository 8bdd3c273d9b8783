/*
 * Department entry for the service guide: read-only id, type and name, plus a select flag changed
 * through setSelect.
 */
package com.galdara.business.entity;

/**
 * 办事指南的部门
 */
public class GovernmentDepartmentBean {
    /**
     * Boxed Integer, so a missing id stays null.
     */
    private Integer id;
    private String type;
    private String name;
    private boolean select; // 是否选中，仅本地使用

    public Integer getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
