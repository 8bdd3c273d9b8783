/*
 * Serializable holder of an image URL String and an Integer mimeType with plain accessors; both
 * stay null until set, and nothing checks that the two agree.
 */
package com.galdara.business.entity;

import java.io.Serializable;

public class TalkCircleItemBean implements Serializable {

    private String imgUrl;
    private Integer mimeType;

    public String getImgUrl() {
        return imgUrl;
    }

    public Integer getMimeType() {
        return mimeType;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMimeType(Integer mimeType) {
        this.mimeType = mimeType;
    }
}
