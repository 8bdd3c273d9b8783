/*
 * Holds a business phone number and name, plus a nested params object with no fields.
 */
package com.galdara.business.entity;

public class BusinessHotlineBean {

    private String businessPhone;
    private String name;
    private ParamsDTO params;

    public String getBusinessPhone() {
        return businessPhone;
    }

    public String getName() {
        return name;
    }

    public ParamsDTO getParams() {
        return params;
    }

    public void setBusinessPhone(String businessPhone) {
        this.businessPhone = businessPhone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParams(ParamsDTO params) {
        this.params = params;
    }

    /**
     * ParamsDTO declares no fields, so any data inside the params object is not kept when this
     * class is filled.
     */
    public static class ParamsDTO {
    }
}
