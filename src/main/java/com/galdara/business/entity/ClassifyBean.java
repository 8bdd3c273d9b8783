package com.galdara.business.entity;

/**
 * Carries an id, an item name, a Class object and an int icon id. The one-argument constructor
 * sets only id, leaving itemName and mclass null and iconId 0, while the four-argument constructor
 * sets all four; because the fields are package-private, same-package code can change them without
 * using the setters.
 */
public class ClassifyBean {
    String id;
    String itemName;
    Class mclass;
    int iconId;

    public ClassifyBean(String id) {
        this.id = id;
    }

    public int getIconId() {
        return iconId;
    }

    public String getId() {
        return id;
    }

    public String getItemName() {
        return itemName;
    }

    public Class getMclass() {
        return mclass;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setMclass(Class mclass) {
        this.mclass = mclass;
    }

    public ClassifyBean(String id, String itemName, Class mclass, int iconId) {
        this.id = id;
        this.itemName = itemName;
        this.mclass = mclass;
        this.iconId = iconId;
    }
}
