/*
 * Tab label fixed at construction from a name and an id; only the id can be read back.
 */
package com.galdara.business.entity;

/**
 * 页面标签：名称与 id
 */
public class TabChannelBean {
    private String name;
    private String id;

    public TabChannelBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
