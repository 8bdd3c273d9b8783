/*
 * Holds one record of four String fields, id, lids, name and sort, with plain getters and setters
 * and Gson naming annotations.
 */
package com.galdara.business.entity;

import com.google.gson.annotations.SerializedName;

public class ProvinceCountyResBean {

    @SerializedName("id")
    private String id;
    @SerializedName("lids")
    private String lids;
    @SerializedName("name")
    private String name;
    @SerializedName("sort")
    private String sort;

    public String getId() {
        return id;
    }

    public String getLids() {
        return lids;
    }

    public String getName() {
        return name;
    }

    public String getSort() {
        return sort;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
