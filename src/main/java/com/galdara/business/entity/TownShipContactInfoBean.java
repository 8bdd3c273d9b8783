/*
 * Serializable holder of four String fields and one Integer, each with a plain getter and setter
 * and no logic between them.
 */
package com.galdara.business.entity;

import java.io.Serializable;

public class TownShipContactInfoBean implements Serializable {

    private String content;
    private String centerName;
    private String created;
    private String title;
    /**
     * This is an Integer, not an int, so an unset instance returns null. Unboxing that null into
     * an int throws NullPointerException, so check for null before any arithmetic.
     */
    private Integer voteUp;


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCenterName() {
        return centerName;
    }

    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getVoteUp() {
        return voteUp;
    }

    public void setVoteUp(Integer voteUp) {
        this.voteUp = voteUp;
    }
}
