/*
 * Carries one risk area's name, location and grade text, all read through getters only.
 */
package com.galdara.business.adapter.entity;

/**
 * 中高风险地区
 */
public class MediumHighRiskBean {
    private String name;
    private String location;
    private String grade; // 如 中等风险

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }

    public String getGrade() {
        return grade;
    }
}
