/*
 * Holds four values, dictCode, dictLabel, dictValue and hasChildren, plus an isSelected flag, all
 * changeable through getters and setters.
 */
package com.galdara.business.entity;

public class DictBean {
    private int dictCode;
    private String dictLabel;
    private String dictValue;
    /**
     * hasChildren is a String, not a boolean, so tests must compare text.
     */
    private String hasChildren;
    /**
     * The flag starts as false, but the setter accepts null. getSelected can then return null, and
     * an if test on it would throw NullPointerException.
     */
    private Boolean isSelected = false;

    public int getDictCode() {
        return dictCode;
    }

    public String getDictLabel() {
        return dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }

    public String getHasChildren() {
        return hasChildren;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setDictCode(int dictCode) {
        this.dictCode = dictCode;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public void setHasChildren(String hasChildren) {
        this.hasChildren = hasChildren;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }
}
