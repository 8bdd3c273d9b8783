/*
 * Serializable selectable option that pairs a display name with an age-group value, plus a checked
 * flag the constructor leaves false until setChecked changes it.
 */
package com.galdara.business.entity;

import java.io.Serializable;

public class AgeGroupBean implements Serializable {

    private String ageGroup;// 年龄段
    private String name;

    private boolean isChecked;//选中状态

    /**
     * Takes name first and ageGroup second, the reverse of the field order, so swapped arguments
     * compile without error.
     */
    public AgeGroupBean(String name, String ageGroup) {
        this.name = name;
        this.ageGroup = ageGroup;
    }

    public String getAgeGroup() {
        return ageGroup;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setAgeGroup(String ageGroup) {
        this.ageGroup = ageGroup;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setName(String name) {
        this.name = name;
    }
}
