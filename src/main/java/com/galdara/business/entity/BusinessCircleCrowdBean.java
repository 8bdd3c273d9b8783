/*
 * Plain holder for five int counts, exposed only through getters and setters with no logic.
 */
package com.galdara.business.entity;

public class BusinessCircleCrowdBean {
    /**
     * Primitive ints default to 0, so an unset count cannot be told apart from a real zero.
     */
    private int et;
    private int ln;
    private int qn;
    private int sn;
    private int zn;

    public int getEt() {
        return et;
    }

    public int getLn() {
        return ln;
    }

    public int getQn() {
        return qn;
    }

    public int getSn() {
        return sn;
    }

    public int getZn() {
        return zn;
    }

    public void setEt(int et) {
        this.et = et;
    }

    public void setLn(int ln) {
        this.ln = ln;
    }

    public void setQn(int qn) {
        this.qn = qn;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public void setZn(int zn) {
        this.zn = zn;
    }
}
