/*
 * Holds an int audit flag and a boolean register flag, each read and written through a plain
 * getter and setter; unset values stay 0 and false.
 */
package com.galdara.business.entity;

public class JudgeCanRegisterVolunteerBean {
    private int auditFlag;
    private boolean whetherRegister;

    public int getAuditFlag() {
        return auditFlag;
    }

    public boolean isWhetherRegister() {
        return whetherRegister;
    }

    public void setAuditFlag(int auditFlag) {
        this.auditFlag = auditFlag;
    }

    public void setWhetherRegister(boolean whetherRegister) {
        this.whetherRegister = whetherRegister;
    }
}
