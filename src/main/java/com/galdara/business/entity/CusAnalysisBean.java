/*
 * Holds five int values with plain getters and setters. There is no no-argument constructor, so
 * every instance must be built with all five values at once.
 */
package com.galdara.business.entity;

public class CusAnalysisBean {
    private int ln;
    private int yye;
    private int zn;
    private int sn;
    private int qn;

    /**
     * Arguments are stored in the order ln, yye, zn, sn, qn, and swapping two of them still
     * compiles.
     */
    public CusAnalysisBean(int ln, int yye, int zn, int sn, int qn) {
        this.ln = ln;
        this.yye = yye;
        this.zn = zn;
        this.sn = sn;
        this.qn = qn;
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

    public int getYye() {
        return yye;
    }

    public int getZn() {
        return zn;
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

    public void setYye(int yye) {
        this.yye = yye;
    }

    public void setZn(int zn) {
        this.zn = zn;
    }
}
