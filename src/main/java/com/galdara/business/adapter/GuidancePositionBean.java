/*
 * Serializable holder for a grid name and an integer id, each with a plain getter and setter; the
 * id is a boxed Integer and can be null.
 */
package com.galdara.business.adapter;

import java.io.Serializable;

public class GuidancePositionBean implements Serializable {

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
