/*
 * Holds five mutable properties, an int id and four Strings. The class implements Serializable, so
 * instances can be written with Java object serialization, and every field type it uses is itself
 * serializable.
 */
package com.galdara.business.entity;

import java.io.Serializable;

public class DepartmentBean implements Serializable {
    private String dictLabel;
    /**
     * id reads 0 until setId is called.
     */
    private int id;
    private String lids;
    private String name;
    private String type;

    public String getDictLabel() {
        return dictLabel;
    }

    public int getId() {
        return id;
    }

    public String getLids() {
        return lids;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
