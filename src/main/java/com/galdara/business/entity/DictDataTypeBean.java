/*
 * Pairs a label with a value; the label reaches the screen only through toString and the value
 * through getDictValue.
 */
package com.galdara.business.entity;

/**
 * 字典项，如民族、学历
 */
public class DictDataTypeBean {
    private String dictLabel;
    private String dictValue;

    public String getDictValue() {
        return dictValue;
    }

    /**
     * 选择对话框直接显示字典项，所以返回其文字
     */
    @Override
    public String toString() {
        return dictLabel;
    }
}
