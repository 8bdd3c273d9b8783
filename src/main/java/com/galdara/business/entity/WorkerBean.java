/*
 * Holds an employee's name and role name, which can be read but have no setters, plus a checked
 * flag that only setChecked changes.
 */
package com.galdara.business.entity;

import java.io.Serializable;

/**
 * 员工
 */
public class WorkerBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String roleName;
    private boolean checked; // 是否选中，仅本地使用

    public String getName() {
        return name;
    }

    public String getRoleName() {
        return roleName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
