/*
 * Serializable carrier for a search string and an Integer submit status, built through one of
 * three constructors and then readable or replaceable through its accessors.
 */
package com.galdara.business.entity;

import java.io.Serializable;

public class SafeCheckEventBean implements Serializable {

    private Integer submitSuccess;
    private String searchCon;

    /**
     * There is no no-arg constructor. Each constructor leaves any field it is not given as null.
     */
    public SafeCheckEventBean(String searchCon) {
        this.searchCon = searchCon;
    }

    public String getSearchCon() {
        return searchCon;
    }

    public Integer getSubmitSuccess() {
        return submitSuccess;
    }

    public void setSearchCon(String searchCon) {
        this.searchCon = searchCon;
    }

    public void setSubmitSuccess(Integer submitSuccess) {
        this.submitSuccess = submitSuccess;
    }

    public SafeCheckEventBean(Integer submitSuccess) {
        this.submitSuccess = submitSuccess;
    }

    public SafeCheckEventBean(String searchCon, Integer submitSuccess) {
        this.searchCon = searchCon;
        this.submitSuccess = submitSuccess;
    }
}
