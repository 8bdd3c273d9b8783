/*
 * Holds the id and title of one guide article, read through getters only.
 */
package com.galdara.business.adapter;

/**
 * 办事指南文章
 */
public class GovernmentArticleBean {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
