/*
 * Wraps one boolean flag, false until setIsVolunteer stores a value, read back through
 * isIsVolunteer.
 */
package com.galdara.business.entity;

public class JudgeIsVolunteerBean {
    private boolean isVolunteer;

    public boolean isIsVolunteer() {
        return isVolunteer;
    }

    public void setIsVolunteer(boolean isVolunteer) {
        this.isVolunteer = isVolunteer;
    }
}
