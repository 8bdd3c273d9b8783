/*
 * Fixed at construction: the constructor sets id and name, and only getters follow, so a receiver
 * sees the values the sender built.
 */
package com.galdara.business.entity;

/**
 * 选中的党组织，通过 EventBus 发送
 */
public class EditActiveBean {
    private int id;
    private String name;

    public EditActiveBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
