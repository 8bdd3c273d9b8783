/*
 * Pairs a name with an int count; the constructor sets both, and the setters can replace either
 * one later.
 */
package com.galdara.business.entity;

public class RecombinationCrowdBean {
    private String name;
    private int nameNus;

    /**
     * The only constructor, so every instance starts with both values supplied.
     */
    public RecombinationCrowdBean(String name, int nameNus) {
        this.name = name;
        this.nameNus = nameNus;
    }

    public String getName() {
        return name;
    }

    public int getNameNus() {
        return nameNus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameNus(int nameNus) {
        this.nameNus = nameNus;
    }
}
