/*
 * Describes one employee who can be picked: name, phone, ID card number and gender can only be
 * read, and the checked flag, changed through setChecked, records whether the employee is picked.
 */
package com.galdara.business.entity;

import java.io.Serializable;

/**
 * 可选的员工
 */
public class WorkerSelectBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String phone;
    private String idCard;
    private String gender; // 0 男，其他为女
    private boolean checked; // 是否选中，仅本地使用

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getIdCard() {
        return idCard;
    }

    /**
     * Returns the raw gender code, so each caller maps it to a label itself.
     */
    public String getGender() {
        return gender;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
