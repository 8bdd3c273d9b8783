/*
 * Serializable holder of four Integer values with plain accessors. Nothing here computes one value
 * from another, and each stays null until set, so unboxing an unset value throws
 * NullPointerException.
 */
package com.galdara.business.entity;

import java.io.Serializable;

public class VisitorAnalysisBean implements Serializable {

    private Integer newProp;
    private Integer oldProp;
    private Integer thisWeekOld;
    /**
     * The lower-case n in thisWeeknew carries into getThisWeeknew and setThisWeeknew, so the
     * property name is thisWeeknew, not thisWeekNew.
     */
    private Integer thisWeeknew;

    public Integer getNewProp() {
        return newProp;
    }

    public Integer getOldProp() {
        return oldProp;
    }

    public Integer getThisWeekOld() {
        return thisWeekOld;
    }

    public Integer getThisWeeknew() {
        return thisWeeknew;
    }

    public void setNewProp(Integer newProp) {
        this.newProp = newProp;
    }

    public void setOldProp(Integer oldProp) {
        this.oldProp = oldProp;
    }

    public void setThisWeekOld(Integer thisWeekOld) {
        this.thisWeekOld = thisWeekOld;
    }

    public void setThisWeeknew(Integer thisWeeknew) {
        this.thisWeeknew = thisWeeknew;
    }
}
