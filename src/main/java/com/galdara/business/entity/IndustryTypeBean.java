/*
 * Holds one dictionary entry (code, label and value) plus a selection flag. It is Serializable, so
 * whole instances can be written out and restored.
 */
package com.galdara.business.entity;

import java.io.Serializable;

public class IndustryTypeBean implements Serializable {

    /**
     * dictCode : 1
     * dictLabel : 美容美发
     * dictValue : FASHION
     */

    private int dictCode;
    private String dictLabel;
    private String dictValue;
    /**
     * Client-side selection state, false until setSelect is called. It is not in the sample data,
     * and no method ties it to other entries.
     */
    private boolean isSelect;

    public int getDictCode() {
        return dictCode;
    }

    public String getDictLabel() {
        return dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }

    public boolean isSelect() {
        return isSelect;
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

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
