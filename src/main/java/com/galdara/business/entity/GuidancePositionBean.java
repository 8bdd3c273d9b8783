/*
 * Holds a grid name and a boxed Integer id, which may be null; both have plain getters and
 * setters.
 */
package com.galdara.business.entity;

public class GuidancePositionBean {

    private String gridName;
    private Integer id;

    public String getGridName() {
        return gridName;
    }

    public Integer getId() {
        return id;
    }

    public void setGridName(String gridName) {
        this.gridName = gridName;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
