/*
 * Event category with a code and a name, plus a local select flag that a list can toggle through
 * setSelect.
 */
package com.galdara.business.entity;

/**
 * 随手拍事件类别（一级或二级）
 */
public class EventLevelBean {
    private String code;
    private String name;
    /**
     * Primitive boolean, so every category starts unselected.
     */
    private boolean select; // 是否选中，仅本地使用

    public String getCode() {
        return code;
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
