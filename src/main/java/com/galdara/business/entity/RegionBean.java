/*
 * Region node with read-only id, name and lids, plus a checked flag set through setChecked.
 */
package com.galdara.business.entity;

/**
 * 地区：省市区、街道、社区或小区
 */
public class RegionBean {
    private String id;
    private String name;
    private String lids; // 小区的 lids
    /**
     * Primitive, so every region starts unchecked.
     */
    private boolean checked; // 是否选中，仅本地使用

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLids() {
        return lids;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
