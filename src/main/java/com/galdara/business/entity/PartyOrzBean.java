/*
 * Party organization with read-only id and name, plus a local selectStatus flag that starts false
 * and is set through setSelectStatus.
 */
package com.galdara.business.entity;

/**
 * 党组织
 */
public class PartyOrzBean {
    private int id;
    private String name;
    private boolean selectStatus; // 是否选中，仅本地使用

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelectStatus() {
        return selectStatus;
    }

    public void setSelectStatus(boolean selectStatus) {
        this.selectStatus = selectStatus;
    }
}
