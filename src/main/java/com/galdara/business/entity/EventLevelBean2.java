/*
 * Inspection problem type from the dictionary; dictLabel and dictValue are read-only, and check is
 * the only field that can change, through setCheck.
 */
package com.galdara.business.entity;

/**
 * 巡检问题类型字典项
 */
public class EventLevelBean2 {
    private String dictLabel;
    private String dictValue;
    private boolean check; // 是否勾选，仅本地使用

    public String getDictLabel() {
        return dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
