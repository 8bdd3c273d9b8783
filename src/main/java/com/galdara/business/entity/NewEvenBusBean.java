/*
 * Pairs a code string with a value string. Both are set at construction and can be replaced
 * through setters, and the class holds them without any further behavior.
 */
package com.galdara.business.entity;

public class NewEvenBusBean {
    private String mCode;
    private String  mValue;

    public NewEvenBusBean(String Code,String Value){
        this.mCode=Code;
        this.mValue=Value;
    }

    public String getmCode() {
        return mCode;
    }

    public String getmValue() {
        return mValue;
    }

    public void setmCode(String mCode) {
        this.mCode = mCode;
    }

    public void setmValue(String mValue) {
        this.mValue = mValue;
    }
}
