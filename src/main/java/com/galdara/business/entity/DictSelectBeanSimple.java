/*
 * Read-only label and value pair for one dictionary item, with a getter for each field.
 */
package com.galdara.business.entity;

/**
 * 字典项：文字与值
 */
public class DictSelectBeanSimple {
    private String dictLabel;
    private String dictValue;

    public String getDictLabel() {
        return dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }
}
